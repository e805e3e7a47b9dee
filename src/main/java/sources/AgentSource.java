package sources;

import repository.AgentRepository;

/**
 * The agents, as a widget item shows them.
 */
public final class AgentSource {
    /**
     * Set once in the constructor; the widget item's agents come from it.
     */
    public final AgentRepository agents;

    public AgentSource(AgentRepository agents) {
        this.agents = agents;
    }
}
