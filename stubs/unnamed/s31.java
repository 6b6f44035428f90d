package unnamed;

import java.util.Arrays;

/** Stand-in for foundation's compound edit command: the commands applied one after another. */
public final class s31 implements lm0 {
    public final lm0[] commands;

    public s31(lm0[] commands) {
        this.commands = commands;
    }

    @Override
    public String toString() {
        return Arrays.toString(commands);
    }
}
