package unnamed;

/**
 * Writes a clip move as four JSON fields: source clip, new clip, target track and target start.
 */
public final class MoveClipAction implements AnimationTarget {
    public final TrackBuilder editor;
    public final String sourceClipId;
    public final String newClipId;
    public final String targetTrackId;
    public final long targetStart;

    public MoveClipAction(TrackBuilder editor, String sourceClipId, String newClipId, String targetTrackId, long targetStart) {
        this.editor = editor;
        this.sourceClipId = sourceClipId;
        this.newClipId = newClipId;
        this.targetTrackId = targetTrackId;
        this.targetStart = targetStart;
    }

    @Override
    public final Object invoke(Object obj) {
        JsonFieldWriter writer = (JsonFieldWriter) obj;
        // Both calls throw on null, so a missing writer or editor fails before any field is
        // written.
        writer.getClass();
        editor.getClass();
        writer.put(JsonValueFactory.ofString(sourceClipId), "source_clip_id");
        writer.put(JsonValueFactory.ofString(newClipId), "new_clip_id");
        writer.put(JsonValueFactory.ofString(targetTrackId), "target_track_id");
        writer.put(JsonValueFactory.ofNumber(targetStart), "target_start");
        return UnitResult.INSTANCE;
    }
}
