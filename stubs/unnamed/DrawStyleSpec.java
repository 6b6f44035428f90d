package unnamed;

/** Stand-in for Compose ui-graphics' DrawStyle; text here is drawn without one. */
public interface DrawStyleSpec {
}
