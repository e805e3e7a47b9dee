package items;

/**
 * What an agent or media row shows.
 */
public interface AgentMessage extends AgentState {
}
