package unnamed;

import java.util.ArrayList;

/** Stand-in for material3's FadeInFadeOutState: a the last current key, b the items, c the scope to invalidate. */
public final class js0 {
    public Object a;
    public ArrayList b;
    public RecomposeScopeImpl c;
}
