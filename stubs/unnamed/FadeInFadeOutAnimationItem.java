package unnamed;

/** Stand-in for material3's FadeInFadeOutAnimationItem: a key and its transition (the animated content). */
public final class FadeInFadeOutAnimationItem {
    public final Object key;
    public final ComposableLambdaImpl transition;

    public FadeInFadeOutAnimationItem(Object key, ComposableLambdaImpl transition) {
        this.key = key;
        this.transition = transition;
    }
}
