package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/** Stand-in for material3's SnackbarHostState: b holds the snackbar shown now (currentSnackbarData). */
public final class te3 {
    public final MutableState<qe3> b = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
}
