package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for Compose ui's LayoutNode and its semantics: one node of the plain tree that the
 * stand-in composer builds. Widgets and modifiers fill in what they show and the callbacks they
 * take; ComposeHost prints the tree, finds nodes and performs their clicks and changes.
 */
public final class ComposeNode {
    public String kind;
    public String text;
    public String contentDescription;
    public Object value;
    public Boolean checked;
    public boolean enabled = true;
    public Function0 onClick;
    public Function1 onChange;
    public Function1 onDrag;
    /** The density and layout direction the node lays out with, handed down from the root. */
    public Density density;
    public LayoutDirection layoutDirection;
    public UiModifier modifier;
    public DrawScope drawing;
    /** The PointerScope that a pointerInput modifier's block reads its events from. */
    public Object pointerInput;
    public ComposeNode parent;
    public final List<ComposeNode> children = new ArrayList<>();

    public ComposeNode(String kind) {
        this.kind = kind;
    }

    public ComposeNode add(ComposeNode child) {
        child.parent = this;
        child.density = density;
        child.layoutDirection = layoutDirection;
        children.add(child);
        return child;
    }

    /** The first node, depth first, whose text or content description equals text. */
    public ComposeNode find(String text) {
        if (text.equals(this.text) || text.equals(contentDescription)) {
            return this;
        }
        for (ComposeNode child : children) {
            ComposeNode found = child.find(text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable node from this one up; a disabled one takes no click. */
    public boolean click() {
        for (ComposeNode node = this; node != null; node = node.parent) {
            if (node.onClick != null) {
                if (!node.enabled) {
                    return false;
                }
                node.onClick.invoke();
                return true;
            }
        }
        return false;
    }

    /** Hands value to the nearest node from this one up that takes changes. */
    public boolean change(Object value) {
        for (ComposeNode node = this; node != null; node = node.parent) {
            if (node.onChange != null) {
                if (!node.enabled) {
                    return false;
                }
                node.onChange.invoke(value);
                return true;
            }
        }
        return false;
    }

    /** Drags the nearest node from this one up that takes drags by distance (px along its axis). */
    public boolean drag(Object distance) {
        for (ComposeNode node = this; node != null; node = node.parent) {
            if (node.onDrag != null) {
                if (!node.enabled) {
                    return false;
                }
                node.onDrag.invoke(distance);
                return true;
            }
        }
        return false;
    }

    public void print(StringBuilder out, String indent) {
        out.append(indent).append(kind);
        if (text != null) {
            out.append(" \"").append(text).append('"');
        }
        if (contentDescription != null) {
            out.append(" desc=\"").append(contentDescription).append('"');
        }
        if (value != null) {
            out.append(" value=").append(value);
        }
        if (checked != null) {
            out.append(" checked=").append(checked);
        }
        if (!enabled) {
            out.append(" disabled");
        }
        if (onClick != null) {
            out.append(" [click]");
        }
        if (onChange != null) {
            out.append(" [change]");
        }
        if (onDrag != null) {
            out.append(" [drag]");
        }
        if (drawing != null) {
            out.append(" [").append(drawing.calls.size()).append(" draw calls]");
        }
        out.append('\n');
        for (ComposeNode child : children) {
            child.print(out, indent + "  ");
        }
    }
}
