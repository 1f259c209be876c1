/*
 * Builds a two-column grid of recipes. It initializes the image loader with default settings and
 * attaches the adapter before any data arrives. It then loads the list URL, wraps each element of
 * the tngou array in a ListPicEntity and hands the whole batch to the adapter.
 */
package jalvonex.com.youaicaipu.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

import jalvonex.com.youaicaipu.adapter.ListPicAdapter;
import jalvonex.com.youaicaipu.entity.ListPicEntity;
import jalvonex.com.youaicaipu.utils.UrlManager;
import jalvonex.com.youaicaipu.utils.Utils;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        ListPicAdapter adapter = new ListPicAdapter(this);
        GridView grid = new GridView(this);
        grid.setNumColumns(2);
        grid.setAdapter(adapter);
        setContentView(grid);
        Utils.load(UrlManager.LIST_URL, json -> {
            List<ListPicEntity> list = new ArrayList<>();
            JSONArray tngou = json.optJSONArray("tngou");
            // The null check sits in the loop condition, so a response without a tngou array
            // passes an empty list rather than throwing.
            for (int i = 0; tngou != null && i < tngou.length(); i++) {
                list.add(new ListPicEntity(tngou.optJSONObject(i)));
            }
            adapter.addList(list);
        });
    }
}
