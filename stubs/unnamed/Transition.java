package unnamed;

/** Stand-in for Compose animation-core's Transition: its current segment, and whether it is being seeked. */
public final class Transition {
    public TransitionSegment segment;
    public boolean seeking;

    public Transition(TransitionSegment segment) {
        this.segment = segment;
    }

    public boolean isSeeking() {
        return seeking;
    }

    public TransitionSegment getSegment() {
        return segment;
    }
}
