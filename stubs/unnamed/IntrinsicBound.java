package unnamed;

/** Stand-in for Compose ui's IntrinsicMinMax. */
public enum IntrinsicBound {
    Min,
    Max
}
