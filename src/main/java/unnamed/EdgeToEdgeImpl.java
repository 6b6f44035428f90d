/*
 * Puts a window into edge-to-edge mode. Content is laid out behind the system bars and both bar
 * colors are set to 0, which is fully transparent. Bar icon appearance is set through a controller
 * chosen by SDK level. Before WindowHelpers.adjustWindow runs, the direct children of the given
 * view are scanned for a marker-tagged child.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.List;

public final class EdgeToEdgeImpl extends EdgeToEdgeBase {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        // These checks throw NullPointerException on a null argument before the window is touched.
        // The two bar styles are only null-checked here; the appearance comes from the two boolean
        // flags.
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        PromotionApis.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                Object tag = child.getTag();
                if (tag instanceof List) {
                    List list = (List) tag;
                    // stop at the first child tagged with a four-element marker list
                    if (list.size() == 4 && list.get(0) instanceof TagMarker) {
                        for (Object item : (Iterable) tag) {
                        }
                        break;
                    }
                }
            }
        }
        WindowHelpers.adjustWindow(window);
        int sdkInt = Build.VERSION.SDK_INT;
        // The controller comes from the newest matching level: 35 and up, 30 to 34, 26 to 29, and
        // the base controller below 26. For example, SDK 33 uses Api30StyleController.
        WindowStyleController controller = sdkInt >= 35 ? new Api35StyleController(window) : sdkInt >= 30 ? new Api30StyleController(window) : sdkInt >= 26 ? new Api26StyleController(window) : new BaseStyleController(window);
        // Light status bars are set exactly when statusBarDark is false. The same rule links
        // navigationBarDark to light navigation bars.
        controller.setAppearanceLightStatusBars(!statusBarDark);
        controller.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
