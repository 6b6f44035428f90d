package unnamed;

import android.view.Window;

/** Stands in for androidx.core's WindowInsetsControllerCompat from API 35 (same calls as from API 30). */
public class Api35StyleController extends Api30StyleController {
    public Api35StyleController(Window window) {
        super(window);
    }
}
