package unnamed;

/** Stand-in for material3's MotionSchemeKeyTokens: the fast spatial (scale) and fast effects (alpha) specs; the durations are a guess. */
public enum MotionToken {
    FastSpatial(new MotionSpec(350)),
    FastEffects(new MotionSpec(150));

    final MotionSpec spec;

    MotionToken(MotionSpec spec) {
        this.spec = spec;
    }
}
