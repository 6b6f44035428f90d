package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function0;

/** Stand-in: the host-side item (a menu or toolbar entry; origin not identified) that StateUpdater keeps in step. */
public final class ItemState {
    public boolean enabledFlag;
    public boolean visible;
    public ListenerHolder listener;
    public Function0 title;
    public Function0 icon;
    public Function0 badge;
    public Function0 subtitle;
    public TitleText titleText;
    public List items;
    public List options;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
