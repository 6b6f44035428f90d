package unnamed;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;

/**
 * Stands in for androidx.activity's edge-to-edge set-up: the base of its per-SDK versions and
 * ComponentActivity.enableEdgeToEdge (here {@link #enable}, for a plain Activity, whose content it keeps
 * clear of the bars).
 */
public abstract class EdgeToEdgeBase {
    public abstract void applyStyle(SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle, Window window, View view, boolean statusBarDark, boolean navigationBarDark);

    /**
     * Transparent status bar; a light or dark scrim behind the navigation bar; dark bars in night mode.
     * The content stays below the system bars and an action bar.
     */
    public static void enable(Activity activity) {
        SystemBarStyle statusBarStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT);
        SystemBarStyle navigationBarStyle = new SystemBarStyle(0xE6FFFFFF, 0x801B1B1B);
        boolean dark = (activity.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // Only two implementations are chosen here, split at SDK 29; androidx.activity chooses
        // among more SDK-specific versions of its own.
        EdgeToEdgeBase impl = Build.VERSION.SDK_INT >= 29 ? new EdgeToEdgeImpl() : new EdgeToEdgeStyle();
        Window window = activity.getWindow();
        impl.applyStyle(statusBarStyle, navigationBarStyle, window, window.getDecorView(), dark, dark);
        // The content now gets the bars' insets, the action bar's included: it pads itself by them.
        // The content now gets the bars' insets, an action bar's included: it pads itself by them.
        window.findViewById(android.R.id.content).setOnApplyWindowInsetsListener((content, insets) -> {
            content.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(), insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            return insets;
        });
    }
}
