package com.quadetro.aris.client.components.umldesigner.designerx.grouping;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

/**
 * Embedding rules for a grouping. It accepts every symbol and every presentation, and each member
 * may be deleted on its own.
 */
public class GroupingEmbeddingHandler extends BaseEmbeddingActionHandler {
    // all symbols can be added to grouping
    @Override
    public boolean isHandlerForEmbeddedPresentation(final UmlSymbol symbol) {
        return true;
    }

    // all presentations can be added to grouping
    @Override
    public boolean isHandlerForEmbeddedPresentation(final Presentation aPresentation) {
        return true;
    }

    // all embedded presentations can be deleted separately
    @Override
    public boolean canDeleteEmbeddedPresentation(final Presentation aPresentation) {
        return true;
    }
}
