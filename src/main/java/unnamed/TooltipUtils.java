/*
 * Static helper passing tooltip text to View.setTooltipText, which needs API level 26.
 */
package unnamed;

import android.view.View;

public abstract class TooltipUtils {
    public static void setTooltipText(View view, CharSequence tooltipText) {
        view.setTooltipText(tooltipText);
    }
}
