package items;

/**
 * The agent row's item when there is nothing to show.
 */
public final class EmptyMessage implements AgentMessage {

    /**
     * One shared instance; the private constructor keeps it the only one.
     */
    public static final EmptyMessage instance = new EmptyMessage();

    private EmptyMessage() {
    }
}
