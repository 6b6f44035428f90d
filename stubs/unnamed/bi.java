package unnamed;

/** Stand-in for foundation-layout's Arrangement.Horizontal: a is the spacing between items. */
public interface bi {
    float a();
}
