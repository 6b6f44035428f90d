package unnamed;

/** The companion object of SerializedField; it has no members. */
public final class SerializedFieldCompanion {
}
