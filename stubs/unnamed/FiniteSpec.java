package unnamed;

/** Stand-in for Compose animation-core's FiniteAnimationSpec: a spec that ends, here the spring or tween of a float. */
public interface FiniteSpec {
}
