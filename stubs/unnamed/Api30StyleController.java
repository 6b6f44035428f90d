package unnamed;

import android.view.Window;
import android.view.WindowInsetsController;

/** Stands in for androidx.core's WindowInsetsControllerCompat from API 30: the window's WindowInsetsController. */
public class Api30StyleController extends WindowStyleController {
    private final Window window;

    public Api30StyleController(Window window) {
        this.window = window;
    }

    @Override
    public void setAppearanceLightStatusBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, light);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        setAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, light);
    }

    private void setAppearance(int appearance, boolean on) {
        window.getInsetsController().setSystemBarsAppearance(on ? appearance : 0, appearance);
    }
}
