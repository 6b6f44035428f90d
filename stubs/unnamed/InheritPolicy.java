package unnamed;

/** Stand-in: Compose UI's SecureFlagPolicy (Android-only, not served here): whether a window inherits the secure flag. */
public enum InheritPolicy {
    Inherit
}
