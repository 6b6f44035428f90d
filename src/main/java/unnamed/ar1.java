package unnamed;

/** The composition local of the app's theme (b), with the default colours. */
public final class ar1 {
    public static final CompositionLocal b = new CompositionLocal(() -> yq1.LIGHT);
}
