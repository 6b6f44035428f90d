package unnamed;

/** Stand-in for material3's SnackbarData (GateTicket is its implementation): the message shown, its action, and the two ways it ends. */
public interface SnackbarData {
    String getMessage();

    String getActionLabel();

    long getDurationMillis();

    void performAction();

    void dismiss();
}
