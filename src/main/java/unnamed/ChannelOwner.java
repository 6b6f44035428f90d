/*
 * Forwards each value to a SendChannel as a hand-written suspend function. resume either starts a
 * fresh frame or continues a suspended one, and it returns COROUTINE_SUSPENDED while send waits
 * for room. When ChannelOwnerContinuation resumes it, case 1 rethrows any failure from send and
 * returns Unit.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.SendChannel;

/**
 * A ContinuationOwner that sends each value into its channel, suspending in ChannelOwnerContinuation while the channel
 * is full.
 */
public final class ChannelOwner implements ContinuationOwner {
    private final SendChannel<Object> channel;

    public ChannelOwner(SendChannel<Object> channel) {
        this.channel = channel;
    }

    @Override
    public Object resume(Object value, Continuation<Object> continuation) {
        ChannelOwnerContinuation frame = null;
        if (continuation instanceof ChannelOwnerContinuation) {
            frame = (ChannelOwnerContinuation) continuation;
            // A frame is reused only when invokeSuspend has set its sign bit. Otherwise the
            // continuation belongs to the caller, and a new frame wraps it.
            if ((frame.label & Integer.MIN_VALUE) != 0) {
                frame.label -= Integer.MIN_VALUE;
            } else {
                frame = null;
            }
        }
        if (frame == null) {
            frame = new ChannelOwnerContinuation(this, continuation);
        }
        Object result = frame.result;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // The label is set before send, so that resumption lands in case 1 instead of
                // sending a second time.
                frame.label = 1;
                if (channel.send(value, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
