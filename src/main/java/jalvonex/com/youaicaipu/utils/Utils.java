/*
 * Builds full image addresses by prefixing relative paths, and fetches JSON from a URL on a worker
 * thread, handing the result to a callback on the main thread.
 */
package jalvonex.com.youaicaipu.utils;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.net.URL;
import java.util.Scanner;

public class Utils {
    public static String getFullUrl(String url) {
        return UrlManager.FRONT_URL + url;
    }

    public interface OnLoad {
        void onLoad(JSONObject json);
    }

    /**
     * 在子线程读取url的JSON，再在主线程交给onLoad
     */
    public static void load(final String url, final OnLoad onLoad) {
        new Thread(() -> {
            try (Scanner scanner = new Scanner(new URL(url).openStream(), "UTF-8")) {
                // The \A delimiter makes next() return the whole stream as one token; a failed
                // request or parse posts an empty JSONObject instead, so the callback still runs
                // on the main thread.
                JSONObject json = new JSONObject(scanner.useDelimiter("\\A").next());
                new Handler(Looper.getMainLooper()).post(() -> onLoad.onLoad(json));
            } catch (Exception e) {
                e.printStackTrace();
                new Handler(Looper.getMainLooper()).post(() -> onLoad.onLoad(new JSONObject()));
            }
        }).start();
    }
}
