/*
 * Holds the endpoints for the classify, list and detail requests, the prefix that Utils.getFullUrl
 * prepends to image paths, and storage paths built under the external storage root when the class
 * first loads.
 */
package jalvonex.com.youaicaipu.utils;

import android.os.Environment;

public class UrlManager {
    public static final String CLASSIFY_URL="http://www.tngou.net/api/cook/classify";
    public static final String LIST_URL="http://www.tngou.net/api/cook/list";
    public static final String CAIPU_DETAILS="http://www.tngou.net/api/cook/show";
    public static final String FRONT_URL="http://tnfs.tngou.net/image"; // 图片加载的前缀
    public static final String SD_PATH= Environment.getExternalStorageDirectory().getAbsolutePath();
    public static final String BASE_PATH=SD_PATH+"/keke/meitu/";
    public static final String BASE_IMAGE_CACHE=BASE_PATH+"cache/images/";
}
