package unnamed;

/** Stand-in for material3's FadeInFadeOutAnimationItem: a key (a) and its animated content (b). */
public final class is0 {
    public final Object a;
    public final ComposableLambdaImpl b;

    public is0(Object a, ComposableLambdaImpl b) {
        this.a = a;
        this.b = b;
    }
}
