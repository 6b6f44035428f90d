package unnamed;

/** Stand-in for foundation-layout's Arrangement.Horizontal: getSpacing is the spacing between items. */
public interface HorizontalArrangement {
    float getSpacing();
}
