package unnamed;

/** Stand-in: the focus-changed callback of Compose foundation's focusable. */
public interface FocusChangeListener {
    void onFocusChanged(boolean focused);
}
