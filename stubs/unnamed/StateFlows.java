package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/** Stand-in: the flows of an item's title, entries and options (origin not identified). */
public final class StateFlows {
    public final StateFlow titleFlow;
    public final StateFlow itemsFlow;
    public final StateFlow optionsFlow;

    public StateFlows(StateFlow titleFlow, StateFlow itemsFlow, StateFlow optionsFlow) {
        this.titleFlow = titleFlow;
        this.itemsFlow = itemsFlow;
        this.optionsFlow = optionsFlow;
    }
}
