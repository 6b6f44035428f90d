package unnamed;

/** Stand-in for Compose ui-text's EditCommand. */
public interface EditCommand {
}
