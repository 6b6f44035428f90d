package unnamed;

/** Stand-in for Compose ui's AccessibilityManager: the time a message stays, given what it holds. */
public interface AccessibilityManager {
    long calculateRecommendedTimeoutMillis(long originalTimeoutMillis, boolean containsIcons, boolean containsText, boolean containsControls);
}
