package unnamed;

/** Stands in for lifecycle-runtime-compose's LifecycleStopOrDisposeEffectResult: what a start effect undoes on stop. */
public interface Registration {
    void dispose();
}
