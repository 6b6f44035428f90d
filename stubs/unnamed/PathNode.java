package unnamed;

import java.util.Arrays;

/** Stand-in for Compose ui's PathNode: one command of a vector path, its SVG letter and numbers. */
public class PathNode {
    public final String command;
    public final float[] values;

    public PathNode(String command, float... values) {
        this.command = command;
        this.values = values;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PathNode && command.equals(((PathNode) other).command) && Arrays.equals(values, ((PathNode) other).values);
    }

    @Override
    public int hashCode() {
        return command.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        // Prints the letter and numbers, unlike Compose's data classes, which print forms such as
        // MoveTo(x=1.0, y=2.0).
        StringBuilder text = new StringBuilder(command);
        for (float value : values) {
            text.append(' ').append(value);
        }
        return text.toString();
    }
}
