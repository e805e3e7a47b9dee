package com.fensanix.sdk.db;

import java.util.LinkedHashMap;
import java.util.Map;

import entities.AgentEntry;

/**
 * The agents table: one entry per agent id; inserting an id again replaces its entry.
 */
public class AgentDao {
    /**
     * LinkedHashMap keeps insertion order; replacing an id keeps that id in its first place.
     */
    public final Map<Long, AgentEntry> agents = new LinkedHashMap<>();

    public synchronized void insert(AgentEntry entry) {
        agents.put(entry.id, entry);
    }
}
