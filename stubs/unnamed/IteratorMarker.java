package unnamed;

/** Stand-in: Kotlin's kotlin.jvm.internal.markers.KMappedMarker (kotlin-stdlib), bridged so that both names are one type. */
public interface IteratorMarker extends kotlin.jvm.internal.markers.KMappedMarker {
}
