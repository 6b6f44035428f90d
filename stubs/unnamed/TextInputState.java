package unnamed;

/**
 * Stand-in for Compose foundation's LegacyPlatformTextInputServiceAdapter: the one text-input node
 * registered with the keyboard; detach lets go of it.
 */
public class TextInputState {
    public TextFieldModifierNode inputNode;

    public void detach(TextFieldModifierNode node) {
        if (inputNode == node) {
            inputNode = null;
        }
    }
}
