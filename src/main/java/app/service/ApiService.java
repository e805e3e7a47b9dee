package app.service;

import app.api.ApiClient;

/**
 * The agents, as the widget's typing row shows them.
 */
public final class ApiService {
    public final ApiClient agents;

    public ApiService(ApiClient agents) {
        // The client is held as given and read by others through agents.
        this.agents = agents;
    }
}
