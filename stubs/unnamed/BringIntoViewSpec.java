package unnamed;

/** Stand-in for Compose foundation's BringIntoViewSpec, which a bring-into-view frame hands on (no members are called). */
public final class BringIntoViewSpec {
}
