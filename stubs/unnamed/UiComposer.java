package unnamed;

/** Stand-in: the Compose runtime's Composer under the name some screens use; one object with Composer and i11. */
public class UiComposer extends Composer {
}
