/*
 * Applies a prepared set of values to an ItemState when invoked as a Kotlin Function0. It first
 * syncs the enabled flag, invalidating the listener's target only on a real change. It then copies
 * the source functions and visibility, snapshots three StateFlows values into the state, and
 * finally asks the target to bind it. Because bind runs last, it sees every field written in the
 * same call.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function0;

public final class StateUpdater implements Function0 {
    public final ItemState state;
    public final boolean enabled;
    public final Function0 titleSource;
    public final Function0 subtitleSource;
    public final boolean visible;
    public final Function0 iconSource;
    public final Function0 badgeSource;
    public final StateFlows dataSource;

    public StateUpdater(ItemState state, boolean enabled, Function0 titleSource, Function0 subtitleSource,
                        boolean visible, Function0 iconSource, Function0 badgeSource, StateFlows dataSource) {
        this.state = state;
        this.enabled = enabled;
        this.titleSource = titleSource;
        this.subtitleSource = subtitleSource;
        this.visible = visible;
        this.iconSource = iconSource;
        this.badgeSource = badgeSource;
        this.dataSource = dataSource;
    }

    @Override
    public final Object invoke() {
        // Simple property updates
        if (state.enabledFlag != enabled) {
            // Equal values skip this block, so repeating a call with the same flag causes no
            // invalidate.
            state.enabledFlag = enabled;
            ListenerHolder listener = state.listener;
            if (listener != null) {
                StateListener target = (StateListener) listener.target;
                if (target != null) {
                    target.invalidate();
                }
            }
        }

        // These writes happen on every call whether or not anything changed; visibility alone goes
        // through setVisible rather than a field write.
        state.icon = iconSource;
        state.setVisible(visible);
        state.badge = badgeSource;
        state.subtitle = subtitleSource;
        state.title = titleSource;

        // Unpack flows into state

        TitleText newTitle = (TitleText) dataSource.titleFlow.getValue();
        List newItems = (List) dataSource.itemsFlow.getValue();
        List newOptions = (List) dataSource.optionsFlow.getValue();

        // All three flow values are read and cast before any is stored, so a value of the wrong
        // type throws before the state changes.
        state.titleText = newTitle;
        state.items = newItems;
        state.options = newOptions;
        // Trigger binding
        ListenerHolder listener = state.listener;
        // The holder is read again here because the earlier check only runs inside the enabled
        // block. For example, enabled going from false to true gives invalidate then bind, while
        // an unchanged flag gives bind alone.
        if (listener != null) {
            StateListener target = (StateListener) listener.target;
            if (target != null) {
                target.bind(state);
            }
        }

        return Unit.INSTANCE;
    }
}
