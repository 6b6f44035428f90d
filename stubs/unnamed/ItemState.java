package unnamed;

import java.util.List;

/** Stand-in: the host-side item (a menu or toolbar entry; origin not identified) that StateUpdater keeps in step. */
public final class ItemState {
    public boolean enabledFlag;
    public boolean visible;
    public ListenerHolder listener;
    public Cancellable title;
    public Cancellable icon;
    public Cancellable badge;
    public Cancellable subtitle;
    public TitleText titleText;
    public List items;
    public List options;

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
