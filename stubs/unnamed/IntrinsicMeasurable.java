package unnamed;

/** Stand-in for Compose ui's IntrinsicMeasurable: a child's intrinsic sizes for a given other dimension. */
public interface IntrinsicMeasurable {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
