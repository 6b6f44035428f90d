package unnamed;

public final class PoolHolder {
    public final TrackBuilder pool = new TrackBuilder(6);
    /**
     * This refers to the same instance as pool, not a copy.
     */
    public final TrackBuilder poolView = pool;
    public boolean released;
    public PoolListener listener;
}
