/*
 * A bound function reference whose receiver must be a TimelineEditorViewModel: invoke casts its
 * one argument to RustTrackKind and calls addTrack with it and its constant name, so Video gives a
 * track named "Video".
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** TimelineEditorViewModel.addTrack adapted to one argument: the new track of that kind is named after the kind. */
public final class TrackAddReference extends BoundFunctionReference implements Function1 {
    public TrackAddReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags) {
        super(arity, receiver, owner, name, signature, flags, extraFlags);
    }

    @Override
    public final Object invoke(Object kind) {
        ((TimelineEditorViewModel) this.receiver).addTrack((RustTrackKind) kind, ((RustTrackKind) kind).name());
        return Unit.INSTANCE;
    }
}
