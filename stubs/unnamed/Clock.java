package unnamed;

/** Stand-in: Media3's Clock (the poller only stores it). */
public interface Clock {
    long elapsedRealtime();
}
