/*
 * A Function2 coroutine body whose invoke ignores the scope and passes its continuation to
 * recentProjects.load, so it returns whatever load returns, COROUTINE_SUSPENDED included.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The view model's startup coroutine: loads the recent projects list.
 */
public final class EditorCoroutineBlock implements Function2 {
    public final TimelineEditorViewModel viewModel;

    public EditorCoroutineBlock(TimelineEditorViewModel viewModel, Continuation continuation, int variant) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.viewModel.recentProjects.load((Continuation) continuation);
    }
}
