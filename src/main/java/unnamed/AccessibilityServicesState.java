/*
 * Mirrors two accessibility flags into state flows for observers: each callback from the
 * platform's AccessibilityManager re-reads screen-reader and touch-exploration status through
 * AccessibilityHelper and publishes the new values.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class AccessibilityServicesState implements AccessibilityManager.AccessibilityServicesStateChangeListener {
    public final MutableStateFlow screenReaderEnabled;
    public final MutableStateFlow touchExplorationEnabled;

    public AccessibilityServicesState(AccessibilityHelper accessibilityHelper) {
        // Both flows start at false and stay false until the first
        // onAccessibilityServicesStateChanged call.
        Boolean initial = Boolean.FALSE;
        this.screenReaderEnabled = StateFlowKt.MutableStateFlow(initial);
        this.touchExplorationEnabled = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    public final void onAccessibilityServicesStateChanged(AccessibilityManager manager) {
        screenReaderEnabled.setValue(AccessibilityHelper.isScreenReaderEnabled(manager));
        touchExplorationEnabled.setValue(AccessibilityHelper.isTouchExplorationEnabled(manager));
    }
}
