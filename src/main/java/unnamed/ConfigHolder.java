package unnamed;

public final class ConfigHolder {
    public final Renderer renderer;
    public final Density scheduler;
    public final LayoutDirection clock;
    public final SizedBuffer buffer;

    public ConfigHolder(Renderer renderer, Density scheduler, LayoutDirection clock) {
        this.renderer = renderer;
        this.scheduler = scheduler;
        this.clock = clock;
        // Each holder creates its own SizedBuffer(28). The buffer is never passed in.
        this.buffer = new SizedBuffer(28);
    }
}
