package unnamed;

import java.util.ArrayList;

/** Stand-in: the cache of Filled.KeyboardArrowUp and its getter, and motionSpec, material3's MotionScheme value of a token. */
public final class KeyboardArrowUpIcons {
    public static ImageVector keyboardArrowUp;

    /** Filled.KeyboardArrowUp, built into the cache on first use. */
    public static ImageVector getKeyboardArrowUp() {
        if (keyboardArrowUp == null) {
            ImageVector.Builder builder = new ImageVector.Builder("Filled.KeyboardArrowUp", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            ArrayList nodes = new ArrayList<>(32);
            nodes.add(new MoveToNode(7.41F, 15.41F));
            nodes.add(new LineToNode(12.0F, 10.83F));
            nodes.add(new RelativeLineToNode(4.59F, 4.58F));
            nodes.add(new LineToNode(18.0F, 14.0F));
            nodes.add(new RelativeLineToNode(-6.0F, -6.0F));
            nodes.add(new RelativeLineToNode(-6.0F, 6.0F));
            nodes.add(ClosePathNode.INSTANCE);
            ImageVector.Builder.addPath(builder, nodes, new SolidColor(Colors.black));
            keyboardArrowUp = builder.build();
        }
        return keyboardArrowUp;
    }

    public static MotionSpec motionSpec(MotionToken token, Composer composer) {
        return token.spec;
    }
}
