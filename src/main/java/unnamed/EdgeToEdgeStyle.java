/*
 * Applies an edge-to-edge window style. It turns off fitting the decor to system windows, then
 * colours the status and navigation bars with each style's dark or light colour. Last, it sets the
 * bar appearance through a controller chosen by the running SDK level.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.Window;

public class EdgeToEdgeStyle extends EdgeToEdgeBase {
    @Override
    public void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark) {
        WindowStyleController styleController;
        statusBarStyle.getClass();
        navigationBarStyle.getClass();
        window.getClass();
        view.getClass();
        PromotionApis.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarDark ? statusBarStyle.darkColor : statusBarStyle.lightColor);
        window.setNavigationBarColor(navigationBarDark ? navigationBarStyle.darkColor : navigationBarStyle.lightColor);
        // Picks the newest controller the running SDK allows; for example, SDK 33 fails the 35
        // check and gets Api30StyleController.
        if (Build.VERSION.SDK_INT >= 35) {
            styleController = new Api35StyleController(window);
        } else if (Build.VERSION.SDK_INT >= 30) {
            styleController = new Api30StyleController(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            styleController = new Api26StyleController(window);
        } else {
            styleController = new BaseStyleController(window);
        }
        // A bar that is not dark asks for light appearance, which matches the lightColor chosen
        // for it above.
        styleController.setAppearanceLightStatusBars(!statusBarDark);
        styleController.setAppearanceLightNavigationBars(!navigationBarDark);
    }
}
