/*
 * Immutable ListEntry pairing a tag with a label, where toString returns only the label.
 */
package unnamed;

public final class LabeledValue extends ListEntry {

    public final String tag;
    public final String label;

    public LabeledValue(String tag, String label) {
        this.tag   = tag;
        this.label = label;
    }

    @Override
    public final String toString() { return label; }
}
