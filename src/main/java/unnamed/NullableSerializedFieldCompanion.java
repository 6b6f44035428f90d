package unnamed;

/** The companion object of NullableSerializedField; it has no members. */
public final class NullableSerializedFieldCompanion {
}
