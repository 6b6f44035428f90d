package unnamed;

/** Stand-in: the listener a PoolHolder keeps for its pooled job; cancel stops it. */
public interface PoolListener {
    void cancel();
}
