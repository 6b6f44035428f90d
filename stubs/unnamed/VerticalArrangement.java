package unnamed;

/** Stand-in for Compose foundation-layout's Arrangement.Vertical (Arrangement.Top): getSpacing is the spacing between rows. */
public interface VerticalArrangement {
    float getSpacing();
}
