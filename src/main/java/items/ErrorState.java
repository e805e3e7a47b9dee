package items;

/**
 * An agent or media row's item that failed; its holder hands it to the row's view model.
 */
public class ErrorState implements AgentMessage {
}
