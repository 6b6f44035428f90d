package unnamed;

import android.text.Layout;

/** Stand-in for the compiler's when-mapping over Layout.Alignment: ALIGN_CENTER is case 1. */
public final class AlignmentWhenMappings {
    public static final int[] $SwitchMap$android$text$Layout$Alignment = new int[Layout.Alignment.values().length];

    static {
        $SwitchMap$android$text$Layout$Alignment[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
    }
}
