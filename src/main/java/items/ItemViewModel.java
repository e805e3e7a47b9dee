package items;

import core.AppContext;

/**
 * The agents, as the widget's media item shows them.
 */
public final class ItemViewModel {
    public final AppContext agents;

    /**
     * Takes the context as given; null is not checked.
     */
    public ItemViewModel(AppContext agents) {
        this.agents = agents;
    }
}
