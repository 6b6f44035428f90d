/*
 * Wraps a Toolbar as a ToolbarOwner and keeps it in a final field.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarHost implements ToolbarOwner {
    public final Toolbar toolbar;

    public ToolbarHost(Toolbar toolbar) {
        this.toolbar = toolbar;
    }
}
