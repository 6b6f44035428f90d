package unnamed;

/**
 * Stands in for androidx.core's WindowInsetsControllerCompat: light (dark-icon) appearance of the
 * system bars, with one subclass per SDK range (Api35/Api30/Api26/BaseStyleController).
 */
public abstract class WindowStyleController {
    public abstract void setAppearanceLightStatusBars(boolean light);

    public abstract void setAppearanceLightNavigationBars(boolean light);
}
