/*
 * Holds one group taken from tracks.groups at construction, with a support value and label; a bad
 * groupIndex fails there.
 */
package unnamed;

public final class TrackInfo {
    public final TrackGroupInfo trackGroup;
    public final int trackSupport;
    public final String label;

    public TrackInfo(Tracks tracks, int groupIndex, int trackSupport, String label) {
        this.trackGroup = tracks.groups.get(groupIndex);
        this.trackSupport = trackSupport;
        this.label = label;
    }
}
