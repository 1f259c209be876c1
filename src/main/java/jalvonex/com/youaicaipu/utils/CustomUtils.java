/*
 * Reads the running app's own version name and version code from PackageManager, looked up by its
 * package name. Both methods catch a failed lookup: the name then falls back to the
 * unknown_version string resource, while the code stays at its default of 0, so callers get a
 * value rather than an exception.
 */
package jalvonex.com.youaicaipu.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import jalvonex.com.youaicaipu.R;

public class CustomUtils {
    public static String getVersionName(Context context){
        String versionName;
        try {
            PackageInfo pi=context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            versionName=pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionName=context.getString(R.string.unknown_version);
        }
        return versionName;
    }

    public static int getVersionCode(Context context){
        int versionCode=0;
        try {
            PackageInfo pi=context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            versionCode=pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
}
