/*
 * Holds one failed request's details and hands them to a DeliveryListener when accept is called.
 * The request's index and source are unpacked into separate arguments. The response, session,
 * error and retryable flag pass through unchanged.
 */
package unnamed;

import java.io.IOException;

public final class FailureDelivery implements ValueConsumer {
    public final RequestInfo request;
    public final ResponseInfo response;
    public final SessionData session;
    public final IOException error;
    public final boolean retryable;

    public FailureDelivery(RequestInfo request, ResponseInfo response, SessionData session, IOException error, boolean retryable) {
        this.request = request;
        this.response = response;
        this.session = session;
        this.error = error;
        this.retryable = retryable;
    }

    @Override
    public final void accept(Object obj) {
        DeliveryListener listener = (DeliveryListener) obj;
        RequestInfo request = this.request;
        listener.onFailure(request.index, request.source, this.response, this.session, this.error, this.retryable);
    }
}
