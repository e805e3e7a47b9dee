package items;

/**
 * An item of an agent or media row.
 */
public interface AgentState extends ChatItem {
}
