package unnamed;

/** Stand-in for the style object a StyleHolder holds (origin unknown). */
public class StyleData {
}
