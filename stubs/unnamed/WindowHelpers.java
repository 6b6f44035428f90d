/*
 * Lets window content extend into the display cutout: always from API 30, short edges on API
 * 28–29, unchanged below 28.
 */
package unnamed;

import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/** Stands in for androidx.activity's display-cutout step of edge-to-edge: content may extend into the cutout. */
public final class WindowHelpers {
    private WindowHelpers() {
    }

    public static void adjustWindow(Window window) {
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }
}
