/*
 * Holds one Compose snapshot boolean that the Activity reads through isSettingsOpen. Because it is
 * snapshot state, composables that read it recompose whenever openSettings or navigateUp changes
 * it.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Which screen the Activity shows: the editor, or the settings. The editor screen's Settings icon (IconLambda kind
 * 19) calls openSettings; the settings screen's back button calls navigateUp.
 */
public final class AppNavigator implements Navigator {
    /**
     * Structural equality means writing the value it already holds, such as calling navigateUp
     * while closed, triggers no recomposition.
     */
    private final MutableState<Boolean> settingsOpen = SnapshotStateKt.mutableStateOf(false,
            SnapshotStateKt.structuralEqualityPolicy());

    public void openSettings() {
        settingsOpen.setValue(true);
    }

    @Override
    public void navigateUp() {
        settingsOpen.setValue(false);
    }

    public boolean isSettingsOpen() {
        return settingsOpen.getValue();
    }
}
