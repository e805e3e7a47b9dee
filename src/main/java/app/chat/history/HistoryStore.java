/*
 * Contract of the history store implemented by HistoryRepository: read the state or its flow, add,
 * trim, apply a delivery range, clear, and enable saving.
 */
package app.chat.history;

import messages.HistoryMessage;
import flow.StateFlow;

public interface HistoryStore {
    HistoryState getState();
    void trimBefore(long timestamp);
    boolean isOldestNewerThan(long timestamp);
    void addMessage(HistoryMessage message);
    void applyRange(String range);
    StateFlow<HistoryState> getStateFlow();
    void clear();
    void enableSaving();
}
