package unnamed;

/** Stand-in for material3's SnackbarData: the message shown, its action, and the two ways it ends. */
public interface qe3 {
    String getMessage();

    String getActionLabel();

    long getDurationMillis();

    void performAction();

    void dismiss();
}
