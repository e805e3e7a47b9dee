package agents;

import kotlin.jvm.internal.Intrinsics;

import functions.ListSupplier;

import items.ErrorState;

import lifecycle.LiveField;

import lifecycle.LiveFieldFactory;

import media.MediaRepository;

import repository.AgentRepository;

import viewbase.ViewModelBase;

public final class AgentViewModel extends ViewModelBase<ErrorState> {

    public final LiveField agents;

    public AgentViewModel(AgentRepository agentRepository, MediaRepository mediaRepository) {
        super(agentRepository, mediaRepository);
        // agents is built from entries, which the base constructor provides; the repositories
        // reach super before they are checked here.
        this.agents = LiveFieldFactory.map(this.entries, new ListSupplier(8));
        Intrinsics.checkNotNullParameter(agentRepository, "agentRepository");
        Intrinsics.checkNotNullParameter(mediaRepository, "mediaRepository");
    }
}
