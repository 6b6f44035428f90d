package unnamed;

/** Stand-in for Compose foundation's bounds provider of a bring-into-view request (a () -> Rect? in the child's coordinates). */
public interface BringIntoViewBoundsProvider extends kotlin.jvm.functions.Function0<GeometryRect> {
}
