package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Compose ui's AndroidPath (the ruler's PathHandle): a Compose Path over an
 * android.graphics.Path. Its path also notes each command, so that a recording DrawScope can print
 * the outline ("M x,y L x,y Z").
 */
public final class PlatformPath {
    /**
     * Only moveTo, lineTo and close are noted; other calls on path still shape it but add no text.
     */
    public final List<String> commands = new ArrayList<>();
    public final Path path = new Path() {
        @Override
        public void moveTo(float x, float y) {
            super.moveTo(x, y);
            commands.add("M " + x + "," + y);
        }

        @Override
        public void lineTo(float x, float y) {
            super.lineTo(x, y);
            commands.add("L " + x + "," + y);
        }

        @Override
        public void close() {
            super.close();
            commands.add("Z");
        }
    };

    public void lineTo(float x, float y) {
        path.lineTo(x, y);
    }

    @Override
    public String toString() {
        return String.join(" ", commands);
    }
}
