package agents;

import com.fensanix.sdk.db.SdkDb;

/**
 * Keeps the agents the server describes in the SDK database.
 */
public final class AgentUpdater {
    /**
     * The database the agents are stored in.
     */
    public final SdkDb database;

    public AgentUpdater(SdkDb database) {
        this.database = database;
    }
}
