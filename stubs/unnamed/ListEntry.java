package unnamed;

/** Stand-in: the base of a list entry shown by its toString (LabeledValue's base; it adds nothing). */
public class ListEntry {
}
