/*
 * Blocks every embedding change for moveable labels: adding by symbol, adding by presentation,
 * deleting and removing all answer false. A label thus keeps its place as an embedded part of its
 * parent, whatever presentation this handler is asked about.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.moveablelabels;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlMoveableLabelSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

/**
 *
 * Embedding action handler for the moveable label symbol
 *
 *
 */
public final class MoveableLabelEmbeddingActionHandler extends BaseEmbeddingActionHandler {
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#isHandlerForEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
	 */
	public final boolean isHandlerForEmbeddedPresentation(UmlSymbol symbol) {
		// Matches moveable label symbols and any subclass of them, since instanceof is used.
		return (symbol instanceof UmlMoveableLabelSymbol);
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#canAddEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
	 */
	public boolean canAddEmbeddedPresentation(UmlSymbol symbol) {
		// Refused for every symbol, whatever its type.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#canAddEmbeddedPresentation(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	public boolean canAddEmbeddedPresentation(Presentation embedded) {
		// The presentation overload refuses as well, so neither path adds a label.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#canDeleteEmbeddedPresentation(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	public boolean canDeleteEmbeddedPresentation(Presentation embeddedPresentation) {
		// Deletion is refused for every embedded presentation this handler is asked about.
		return false;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#canRemoveEmbeddedPresentation(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	public boolean canRemoveEmbeddedPresentation(Presentation embeddedPresentation) {
		// Removal is refused too; it is answered separately from deletion.
		return false;
	}
	
	
	
}
