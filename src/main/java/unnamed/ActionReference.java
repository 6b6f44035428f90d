/*
 * Lets one class stand for four no-argument edit callbacks bound to a TimelineEditorViewModel. On
 * each call the receiver is cast to that view model, and variant picks which method runs.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Bound reference to one of TimelineEditorViewModel's drag callbacks without arguments, chosen by
 * variant: 4 clearSnapIndicator, 5 beginEdit, 6 commitEdit, 7 cancelEdit.
 */
public final class ActionReference extends BoundFunctionReference implements Function0 {
    public final int variant;

    public ActionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int variant) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // A receiver that is not a TimelineEditorViewModel throws ClassCastException here, before
        // any callback runs.
        TimelineEditorViewModel viewModel = (TimelineEditorViewModel) this.receiver;
        switch (this.variant) {
            case 4:
                viewModel.clearSnapIndicator();
                break;
            case 5:
                viewModel.beginEdit();
                break;
            case 6:
                viewModel.commitEdit();
                break;
            // Every variant other than 4, 5 and 6 lands here, so it also runs cancelEdit.
            default:
                viewModel.cancelEdit();
                break;
        }
        // Unit is returned whichever callback ran, because Function0 must return a value.
        return Unit.INSTANCE;
    }
}
