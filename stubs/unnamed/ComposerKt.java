package unnamed;

/** Stand-in for the Compose runtime's ComposerKt as ComposableEditorContent names Composer.Empty: ComposerDefaults under this name. */
public final class ComposerKt extends ComposerDefaults {
}
