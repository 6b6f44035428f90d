package unnamed;

import android.content.res.Resources;

/**
 * Stand-in for Compose ui's LocalDensity (where nothing provides it, the display's density, font scale 1) and
 * LocalAccessibilityManager (none here).
 */
public final class CompositionLocals {
    /**
     * Compose throws when this is not provided; here such reads get the system density.
     */
    public static final CompositionLocal LocalDensity = new CompositionLocal(() -> new Density() {
        @Override
        public float getDensity() {
            return Resources.getSystem().getDisplayMetrics().density;
        }

        @Override
        public float getFontScale() {
            return 1f;
        }
    });

    public static final CompositionLocal LocalAccessibilityManager = new CompositionLocal(() -> null);

    private CompositionLocals() {
    }
}
