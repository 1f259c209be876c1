package jalvonex.com.youaicaipu.utils;

public class Utils {
    public static String getFullUrl(String url) {
        String URL = UrlManager.FRONT_URL + url;
        return URL;
    }

}
