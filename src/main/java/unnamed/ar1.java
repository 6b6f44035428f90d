package unnamed;

/** The composition local of the app's theme (b), with the default colours. */
public final class ar1 {
    public static final CompositionLocal b = new CompositionLocal(() -> new yq1(new yq1.Colors(0xfff3edf7L << 32, 0xfff7f2faL << 32)));
}
