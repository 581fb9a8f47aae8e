package unnamed;

import kotlin.Unit;

/**
 * Opens a commune's network from the search or its networks screen (kind 11, the only one built): the search's model
 * makes it the commune's chosen network and puts it first among the recent communes, then the screen's callback
 * (commune code, network code, CommuneHeader) opens it.
 */
public final class ModelFileLambda implements Action3 {
    public final int kind;
    public final SearchViewModel model;
    public final Action3 onOpen;

    public ModelFileLambda(int kind, SearchViewModel model, Action3 onOpen) {
        this.kind = kind;
        this.model = model;
        this.onOpen = onOpen;
    }

    @Override
    public Object invoke(Object commune, Object udi, Object header) {
        CommuneHeader names = (CommuneHeader) header;
        this.model.addRecent(new NameEntry((String) commune, (String) udi, names.getTitle(), names.getSubtitle()));
        this.onOpen.invoke(commune, udi, header);
        return Unit.INSTANCE;
    }
}
