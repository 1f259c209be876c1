/*
 * Fills a list view with picture items, where each row shows an image loaded asynchronously by the
 * shared ImageLoader, a name and keywords. Tapping a row opens CaiPuDetail with that item's id.
 * Rows reuse inflated views through a ViewHolder kept in the view tag. addList appends further
 * data and refreshes the view.
 */
package jalvonex.com.youaicaipu.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import jalvonex.com.youaicaipu.R;
import jalvonex.com.youaicaipu.activity.CaiPuDetail;
import jalvonex.com.youaicaipu.entity.ListPicEntity;
import jalvonex.com.youaicaipu.log.S;
import jalvonex.com.youaicaipu.utils.Utils;

public class ListPicAdapter extends BaseAdapter {

    /**
     * Starts empty so getCount and addList work before any data arrives; the second constructor
     * swaps in the caller's list, which addList then appends into directly.
     */
    private List<ListPicEntity> list = new ArrayList<>();
    private Context mContext = null;

    private ImageLoader imageLoader= ImageLoader.getInstance();
    private DisplayImageOptions options;

    public ListPicAdapter(Context context){
        mContext=context;
        // Empty paths and failed loads both show the same drawable, images are cached in memory
        // and on disk, and the recycled image is cleared before each load.
        options=new DisplayImageOptions.Builder()
                .showImageForEmptyUri(R.drawable.touming)
                .showImageOnFail(R.drawable.touming)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .resetViewBeforeLoading(true).build();
        System.out.println("ListCook适配器");
    }

    public ListPicAdapter(Context context,List<ListPicEntity>list){
        mContext=context;
        this.list=list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public ListPicEntity getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // With no recycled row, one is inflated and its child views are cached in a ViewHolder tag
        // so later binds skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_grid_pic, parent, false);
            holder = new ViewHolder();
            holder.iv_item_pic = convertView.findViewById(R.id.id_iv_pic);
            holder.tv_item_name = convertView.findViewById(R.id.id_tv_title);
            holder.tv_item_material=convertView.findViewById(R.id.id_tv_material);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Final so the listener below can capture it; the listener is replaced on every bind, so a
        // recycled row opens the entity it currently shows.
        final ListPicEntity entity = getItem(position);
        imageLoader.displayImage(Utils.getFullUrl(entity.getImg()), holder.iv_item_pic, options); // 加载图片
        holder.tv_item_name.setText(entity.getName());
        holder.tv_item_material.setText(entity.getKeywords());

        //跳转到详情页
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext,CaiPuDetail.class);
                S.o("psid",""+entity.getId());
                // The id travels as a string extra under key_pic_id, so the detail screen reads it
                // with that key.
                intent.putExtra("key_pic_id",""+entity.getId());
                mContext.startActivity(intent);
                Toast.makeText(mContext,entity.getKeywords(),Toast.LENGTH_SHORT).show();
            }
        });

        return convertView;
    }

    class ViewHolder{
        ImageView iv_item_pic =null;
        TextView tv_item_name=null;
        TextView tv_item_material =null;
    }

    /**
     * 添加数据，并刷新
     */
    public void addList(List<ListPicEntity>list){
        // A missing list is adopted as is, otherwise items are appended; notifyDataSetChanged then
        // makes the view re-query the rows.
        if(this.list!=null){
            this.list.addAll(list);
        }else{
            this.list=list;
        }
        notifyDataSetChanged();
    }
}
