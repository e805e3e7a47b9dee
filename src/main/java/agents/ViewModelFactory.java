package agents;

import details.DetailData;

import javax.inject.Provider;

import media.MediaRepository;

import providers.ProviderContract;

import repository.AgentRepository;

public final class ViewModelFactory implements ProviderContract {

    public final int kind;
    public final Provider agentRepository;
    public final Provider mediaRepository;

    /**
     * Kind 0 yields an AgentViewModel and any other kind DetailData. Both repositories are fetched
     * from their providers on every call, and each call returns a new object.
     */
    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new AgentViewModel((AgentRepository) this.agentRepository.get(), (MediaRepository) this.mediaRepository.get());
            default:
                return new DetailData((AgentRepository) this.agentRepository.get(), (MediaRepository) this.mediaRepository.get());
        }
    }

    public ViewModelFactory(Provider agentRepository, Provider mediaRepository, int i) {
        this.kind = i;
        this.agentRepository = agentRepository;
        this.mediaRepository = mediaRepository;
    }
}
