package unnamed;

/** Stands in for androidx.activity's SystemBarStyle: a bar's colour in light and in dark mode. */
public final class SystemBarStyle {
    public final int lightColor;
    public final int darkColor;

    public SystemBarStyle(int lightColor, int darkColor) {
        this.lightColor = lightColor;
        this.darkColor = darkColor;
    }
}
