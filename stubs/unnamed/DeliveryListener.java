package unnamed;

import java.io.IOException;

/** Stand-in: Media3's MediaSourceEventListener, the one callback FailureDelivery makes (onLoadError). */
public interface DeliveryListener {
    void onFailure(int index, Object source, ResponseInfo response, SessionData session, IOException error, boolean retryable);
}
