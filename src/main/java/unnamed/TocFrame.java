/*
 * Holds a "CTOC" metadata frame: an element id, ordered and top-level flags, child element ids and
 * embedded child frames. Equality requires the exact class and compares the arrays element by
 * element. The hash uses only the id and the two flags.
 */
package unnamed;

import java.util.Arrays;

public final class TocFrame extends MetadataFrame {
    public final String elementId;
    public final boolean isOrdered;
    public final boolean isTopLevel;
    public final String[] childElementIds;
    public final MetadataFrame[] childFrames;

    public TocFrame(String elementId, boolean isOrdered, boolean isTopLevel, String[] childElementIds, MetadataFrame[] childFrames) {
        super("CTOC");
        this.elementId = elementId;
        this.isOrdered = isOrdered;
        this.isTopLevel = isTopLevel;
        this.childElementIds = childElementIds;
        this.childFrames = childFrames;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so an instance of any subclass is never equal to a TocFrame.
        if (obj == null || TocFrame.class != obj.getClass()) {
            return false;
        }
        TocFrame tocFrame = (TocFrame) obj;
        return this.isOrdered == tocFrame.isOrdered && this.isTopLevel == tocFrame.isTopLevel && this.elementId.equals(tocFrame.elementId) && Arrays.equals(this.childElementIds, tocFrame.childElementIds) && Arrays.equals(this.childFrames, tocFrame.childFrames);
    }

    @Override
    public final int hashCode() {
        // The arrays are left out of the hash, which stays consistent with equals because equal
        // frames share these fields. For example, ordered and not top-level gives (528 × 31 + 0) ×
        // 31 = 507408, plus the id's hash.
        return this.elementId.hashCode() + ((((527 + (this.isOrdered ? 1 : 0)) * 31) + (this.isTopLevel ? 1 : 0)) * 31);
    }
}
