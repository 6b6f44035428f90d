package unnamed;

/** The app's theme values: a its colours (G the bar surface, I the sheet container), as Compose colours (ARGB in the high 32 bits). */
public final class yq1 {
    public static final class Colors {
        public final long G;
        public final long I;

        public Colors(long G, long I) {
            this.G = G;
            this.I = I;
        }
    }

    public final Colors a;

    public yq1(Colors a) {
        this.a = a;
    }
}
