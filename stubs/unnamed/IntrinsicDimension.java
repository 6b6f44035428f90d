package unnamed;

/** Stand-in for Compose ui's IntrinsicWidthHeight. */
public enum IntrinsicDimension {
    Width,
    Height
}
