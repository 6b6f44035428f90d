package unnamed;

import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

/** ViewModelScreen's content: the values the screen's state holds now. */
public final class ca3 implements q01 {
    private final ba3 viewModel;
    private final CoroutineScope scope;
    private final State state;

    public ca3(ba3 viewModel, CoroutineScope scope, State state, int kind) {
        this.viewModel = viewModel;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.openNode("Column");
        c.addNode("Text").text = String.valueOf(state.getValue());
        c.closeNode();
        return Unit.INSTANCE;
    }
}
