package unnamed;

/** Stand-in for material3's SnackbarVisuals: the message and how long it stays (no action label). */
public final class GateRequest {
    public final String message;
    public final RequestPriority duration;

    public GateRequest(String message, RequestPriority duration) {
        this.message = message;
        this.duration = duration;
    }
}
