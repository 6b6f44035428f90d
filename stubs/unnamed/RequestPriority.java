package unnamed;

/** Stand-in for material3's SnackbarDuration: how long a message stays (Short, 4 s). */
public enum RequestPriority {
    /**
     * material3's SnackbarDuration also has Long and Indefinite, and holds no millisecond value
     * itself.
     */
    Short(4000L);

    public final long millis;

    RequestPriority(long millis) {
        this.millis = millis;
    }
}
