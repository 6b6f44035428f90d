package unnamed;

import java.util.List;

/** Stand-in: Media3's CueGroup: the subtitle cues shown now. */
public final class CaptionBatch {
    public final List<?> cues;

    public CaptionBatch(List<?> cues) {
        this.cues = cues;
    }
}
