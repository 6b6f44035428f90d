package unnamed;

import java.util.ArrayList;

/** Stand-in for material3's FadeInFadeOutState: the last current key, the items and the scope to invalidate. */
public final class FadeInFadeOutState {
    public Object current;
    public ArrayList items;
    public RecomposeScopeImpl scope;
}
