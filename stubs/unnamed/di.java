package unnamed;

/** Stand-in for foundation-layout's Arrangement.Vertical: a is the spacing between rows. */
public interface di {
    float a();
}
