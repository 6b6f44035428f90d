/*
 * Appcompat's real Toolbar extends ViewGroup, not the platform Toolbar.
 */
package androidx.appcompat.widget;

import android.content.Context;

/** Stands in for appcompat's Toolbar (Google's Maven only): the platform Toolbar it mirrors. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) {
        super(context);
    }
}
