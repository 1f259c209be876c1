/*
 * Robolectric tests drive the app end to end. The grid test waits for two pictured recipe cells,
 * checks their visible text, taps the second cell and follows the started intent into the detail
 * screen. The version test reads the name and code from the package info, then removes the package
 * and expects the fallback values.
 */
package jalvonex.com.youaicaipu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jalvonex.com.youaicaipu.activity.CaiPuDetail;
import jalvonex.com.youaicaipu.activity.MainActivity;
import jalvonex.com.youaicaipu.utils.CustomUtils;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Polls the activity's first content child up to 200 times, sleeping 50 ms and draining the
     * main looper each round, so it waits about 10 seconds at most before the final assertion
     * fails.
     */
    private static <T extends View> T waitFor(Activity activity, Predicate<T> done) throws Exception {
        T view = (T) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < 200 && !done.test(view); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.test(view));
        return view;
    }

    /**
     * A cell counts as pictured once its image view holds a BitmapDrawable, meaning a bitmap has
     * been set.
     */
    private static boolean pictured(View cell) {
        return ((ImageView) cell.findViewById(R.id.id_iv_pic)).getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void gridShowsRecipesAndTapOpensDetail() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        ViewGroup grid = waitFor(main, (ViewGroup cells) -> cells.getChildCount() == 2
                && pictured(cells.getChildAt(0)) && pictured(cells.getChildAt(1)));
        assertEquals("红烧肉 五花肉 冰糖 酱油 番茄炒蛋 番茄 鸡蛋", shadowOf(grid).innerText());

        // Clicking the second cell should start the detail activity, and its recorded intent is
        // replayed to build that activity.
        grid.getChildAt(1).performClick();
        waitFor(Robolectric.buildActivity(CaiPuDetail.class, shadowOf(main).getNextStartedActivity()).setup().get(),
                detail -> shadowOf(detail).innerText().matches("番茄炒蛋\\s+1. 鸡蛋炒熟盛出。\\s+2. 番茄炒软后加入鸡蛋。\\s*"));
    }

    @Test
    public void versionComesFromManifestOrFallsBack() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("1.0", CustomUtils.getVersionName(context));
        assertEquals(1, CustomUtils.getVersionCode(context));
        shadowOf(context.getPackageManager()).removePackage(context.getPackageName());
        assertEquals("未知版本", CustomUtils.getVersionName(context));
        assertEquals(0, CustomUtils.getVersionCode(context));
    }
}
