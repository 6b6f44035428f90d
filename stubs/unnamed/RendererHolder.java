package unnamed;

/** Stand-in: a Media3 holder of the renderer an event is meant for (target). */
public final class RendererHolder {
    public final Object target;

    public RendererHolder(Object target) {
        this.target = target;
    }
}
