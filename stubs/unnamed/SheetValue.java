package unnamed;

/** Stand-in for material3's SheetValue. */
public enum SheetValue {
    Hidden,
    /**
     * material3's SheetValue also has PartiallyExpanded.
     */
    Expanded
}
