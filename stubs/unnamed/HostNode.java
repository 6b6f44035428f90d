package unnamed;

/** Stand-in for Compose foundation's LazyLayoutItemProvider (the items of a lazy layout); no member is called. */
public interface HostNode {
}
