package unnamed;

import java.util.Arrays;

/** Stand-in for foundation's compound edit command: the commands applied one after another. */
public final class CompoundEditCommand implements EditCommand {
    public final EditCommand[] commands;

    public CompoundEditCommand(EditCommand[] commands) {
        this.commands = commands;
    }

    @Override
    public String toString() {
        return Arrays.toString(commands);
    }
}
