package unnamed;

import android.view.View;
import android.view.Window;

/** Stands in for androidx.core's WindowInsetsControllerCompat below API 26: the status bar's flag on the decor view. */
public class BaseStyleController extends WindowStyleController {
    protected final Window window;

    public BaseStyleController(Window window) {
        this.window = window;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        // From API 23, androidx.core also clears the translucent-status window flag when light;
        // this stub only toggles the flag.
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, light);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
    }

    protected final void setFlag(int flag, boolean on) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(on ? flags | flag : flags & ~flag);
    }
}
