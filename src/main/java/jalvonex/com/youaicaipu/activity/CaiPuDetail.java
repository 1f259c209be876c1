/*
 * Shows one recipe's detail: it requests the detail URL with the id extra and renders the returned
 * name as a heading, followed by the message as HTML, in a single TextView.
 */
package jalvonex.com.youaicaipu.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import jalvonex.com.youaicaipu.utils.UrlManager;
import jalvonex.com.youaicaipu.utils.Utils;

public class CaiPuDetail extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        setContentView(textView);
        // A missing key_pic_id extra is concatenated as the literal text null.
        Utils.load(UrlManager.CAIPU_DETAILS + "?id=" + getIntent().getStringExtra("key_pic_id"), json ->
                textView.setText(Html.fromHtml("<h1>" + json.optString("name") + "</h1>" + json.optString("message"))));
    }
}
