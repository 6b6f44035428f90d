package unnamed;

/** Stand-in for an item MaxValueSupplier compares (origin unknown): its element, with a primary value and an inner element's secondary value. */
public final class MeasuredItem {
    public final Element element;

    public MeasuredItem(Element element) {
        this.element = element;
    }

    public static final class Element {
        public final float primary;
        public final float secondary;
        public final Element inner;

        public Element(float primary, float secondary, Element inner) {
            this.primary = primary;
            this.secondary = secondary;
            this.inner = inner;
        }

        public float primaryValue() {
            return primary;
        }

        public float secondaryValue() {
            return secondary;
        }
    }
}
