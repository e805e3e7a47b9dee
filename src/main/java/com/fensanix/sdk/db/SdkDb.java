package com.fensanix.sdk.db;

/**
 * The SDK's database, held in memory.
 */
public class SdkDb {
    /**
     * One dao per database, so every caller shares the same agents map.
     */
    private final AgentDao agentDao = new AgentDao();

    public AgentDao agentDao() {
        return agentDao;
    }
}
