package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

/**
 * Stand-in for an R8-merged holder: the Compose runtime's rememberComposableLambda (B) and
 * kotlin's collectionSizeOrDefault (l), and
 * lifecycle's viewModelScope (r).
 */
public final class az {
    /** The composable lambda of key around block; each pass re-runs the root, so a new one is made. */
    public static ComposableLambdaImpl B(int key, Object block, Composer composer) {
        return new ComposableLambdaImpl(key, true, block);
    }

    public static int l(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    public static CoroutineScope r(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
