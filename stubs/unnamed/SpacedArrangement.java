package unnamed;

/** Stand-in for Compose foundation-layout's Arrangement.spacedBy (space in dp). */
public final class SpacedArrangement {
    public final float space;

    public SpacedArrangement(float space) {
        this.space = space;
    }
}
