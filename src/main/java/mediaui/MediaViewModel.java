package mediaui;

import items.ErrorState;
import media.MediaRepository;
import repository.AgentRepository;
import viewbase.ViewModelBase;

/**
 * View model of a media row: the chat's agents and the failed item it was last handed.
 */
public class MediaViewModel extends ViewModelBase<ErrorState> {

    /**
     * Both repositories go straight to the base class; this class adds no state of its own.
     */
    public MediaViewModel(AgentRepository agentRepository, MediaRepository mediaRepository) {
        super(agentRepository, mediaRepository);
    }
}
