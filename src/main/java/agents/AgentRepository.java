package agents;

/**
 * The agents repository, as the agent rows see it.
 */
public interface AgentRepository {
}
