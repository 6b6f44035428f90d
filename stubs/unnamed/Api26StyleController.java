package unnamed;

import android.view.View;
import android.view.Window;

/** Stands in for androidx.core's WindowInsetsControllerCompat on API 26 to 29: both bars' flags on the decor view. */
public class Api26StyleController extends BaseStyleController {
    public Api26StyleController(Window window) {
        super(window);
    }

    @Override
    public void setAppearanceLightNavigationBars(boolean light) {
        setFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR, light);
    }
}
