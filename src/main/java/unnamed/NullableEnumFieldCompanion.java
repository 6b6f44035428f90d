package unnamed;

/** The companion object of NullableEnumField; it has no members. */
public final class NullableEnumFieldCompanion {
}
