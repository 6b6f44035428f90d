package unnamed;

/** Stand-in: a holder of statics; SHARE_TARGET is the text context menu's process-text action. */
public final class CoroutineScopeKt {
    public static final ShortcutBuilder SHARE_TARGET = new ShortcutBuilder();
}
