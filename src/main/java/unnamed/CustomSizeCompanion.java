package unnamed;

/**
 * The companion of CustomSize.
 */
public final class CustomSizeCompanion {
}
