package unnamed;

import com.google.common.collect.ImmutableList;

/** Stand-in: Media3's Tracks: the groups of tracks the current media holds. */
public final class Tracks {
    public static final Tracks EMPTY = new Tracks(ImmutableList.of());
    public final ImmutableList<TrackGroupInfo> groups;

    public Tracks(ImmutableList<TrackGroupInfo> groups) {
        this.groups = groups;
    }
}
