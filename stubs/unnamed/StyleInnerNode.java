package unnamed;

/** Stand-in for Compose foundation's StyleInnerNode: the node that draws the resolved style, with its layer's validity. */
public final class StyleInnerNode extends ElementNode {
    public boolean layerValid = true;
}
