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

    /** material3's baseline light and dark surfaceContainer and surfaceContainerLow. */
    public static final yq1 LIGHT = new yq1(new Colors(0xfff3edf7L << 32, 0xfff7f2faL << 32));
    public static final yq1 DARK = new yq1(new Colors(0xff211f26L << 32, 0xff1d1b20L << 32));

    public final Colors a;

    public yq1(Colors a) {
        this.a = a;
    }
}
