package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Stand-in for material3's SnackbarDataImpl: the message shown now (it implements SnackbarData); its
 * action or dismissal resumes the waiting show call with ActionPerformed or Dismissed, once.
 */
public class GateTicket implements SnackbarData {
    public final GateRequest request;
    private final CancellableContinuation continuation;

    public GateTicket(GateRequest request, CancellableContinuation continuation) {
        this.request = request;
        this.continuation = continuation;
    }

    @Override
    public String getMessage() {
        return request.message;
    }

    @Override
    public String getActionLabel() {
        return null;
    }

    @Override
    public long getDurationMillis() {
        return request.duration.millis;
    }

    @Override
    public void performAction() {
        resume(SnackbarResult.ActionPerformed);
    }

    @Override
    public void dismiss() {
        resume(SnackbarResult.Dismissed);
    }

    private void resume(SnackbarResult result) {
        if (continuation.isActive()) {
            continuation.resumeWith(result);
        }
    }
}
