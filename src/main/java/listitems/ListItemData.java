package listitems;

import agent.AgentRepository;

/**
 * The agents, as a list item of the widget shows them.
 */
public final class ListItemData {
    public final AgentRepository agents;

    /**
     * Holds the repository reference as given; null is not checked.
     */
    public ListItemData(AgentRepository agents) {
        this.agents = agents;
    }
}
