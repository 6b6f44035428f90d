package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.view.accessibility.AccessibilityManager;

/**
 * Stands in for material3's accessibility-service state helper: a screen reader is an enabled
 * service with spoken feedback; touch exploration is the manager's own flag.
 */
public final class AccessibilityHelper {
    public static boolean isScreenReaderEnabled(AccessibilityManager am) {
        return am.isEnabled() && !am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isEmpty();
    }

    public static boolean isTouchExplorationEnabled(AccessibilityManager am) {
        return am.isTouchExplorationEnabled();
    }
}
