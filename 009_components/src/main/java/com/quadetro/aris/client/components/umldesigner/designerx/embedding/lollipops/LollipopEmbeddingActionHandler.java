/*
 * Decides, for a parent symbol, how embedded interface lollipop nodes and the realization edges
 * attached to them may be added, deleted and kept in step with the model. Adding is always allowed
 * and returns no undo data, while deletion is only granted to lollipop node presentations. When
 * the model reports a change on a realization edge whose model element is gone or deleted, the
 * node at the edge's target end is removed from the designer component that owns the parent
 * presentation, so the lollipop does not outlive its realization on the diagram.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding.lollipops;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.EmbeddingUndoData;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlInterfaceLollipopSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core.UmlLollipopRealizationSymbol;
import com.quadetro.aris.common.uml.metamodel.UpdateHint;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;

/**
 * Embedding action handler for the interface notation
 *
 *
 */
public final class LollipopEmbeddingActionHandler extends BaseEmbeddingActionHandler {

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#isHandlerForEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
	 */
	public final boolean isHandlerForEmbeddedPresentation(UmlSymbol symbol) {
		// Both the lollipop node symbol and its realization edge symbol are claimed, so nodes and
		// edges embedded in the parent both reach this handler.
		return symbol instanceof UmlInterfaceLollipopSymbol
				|| symbol instanceof UmlLollipopRealizationSymbol;
	}
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#canDeleteEmbeddedPresentation(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	public final boolean canDeleteEmbeddedPresentation(Presentation embedded) {
		// Deletion is only allowed for a NodePresentation whose symbol is a lollipop; a
		// realization edge, or a lollipop symbol carried by a non-node presentation, answers
		// false.
		if(isLollipopPresentation(embedded))
			return true;
		return false; // and realizations are yet not deleted here
	}
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#canAddEmbeddedPresentation(com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol)
	 */
	public final boolean canAddEmbeddedPresentation(UmlSymbol symbol) {
		// Any symbol is accepted; the presentation overload below also answers true, so neither
		// check limits what can be embedded.
		return true;
	}
	
	
	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#canAddEmbeddedPresentation(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	public final boolean canAddEmbeddedPresentation(Presentation embedded) {
		return true;
	}
	

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#embeddedPresentationAdded(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation)
	 */
	public EmbeddingUndoData embeddedPresentationAdded(Presentation embeddedPresentation) {
		// nothing to do for interfaces
		return null;
	}
	

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler#handleUmlNotify(com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation, com.quadetro.aris.common.uml.metamodel.UpdateHint)
	 */
	public void handleUmlNotify(Presentation embedded, UpdateHint updateHint) {
		
		// Only realization edges are handled; lollipop nodes and any other presentation return
		// without action.
		if(!isRealizationToLollipop(embedded))
			return;
				
		
		IUmlModelElement modelElement = UmlDesignerUtilities.getModelElement(embedded);
		// A null model element is treated like a deleted one, so the lollipop is also removed when
		// the edge no longer resolves to any element.
		if(modelElement==null || modelElement.isDeleted()) {
			// The cast holds because isRealizationToLollipop already required an EdgePresentation;
			// its target is taken as the lollipop node.
			Presentation lolliPopPresentation = ((EdgePresentation)embedded).getTarget();
			
			// The component is looked up from the parent presentation rather than from the edge;
			// if none is found, nothing is removed.
			UmlDesignerComponent uComponent = UmlDesignerUtilities.getDesignerComponent(getParentPresentation());
			if(uComponent!=null)
				uComponent.removePresentations(new Presentation[]{lolliPopPresentation});
		}		

	}
	
	/**
	 * Both the presentation kind and the symbol type are checked, so a lollipop symbol on an edge
	 * presentation does not count.
	 */
	private boolean isLollipopPresentation(Presentation presentation) {
		return presentation instanceof NodePresentation && (UmlDesignerUtilities.getSymbol(presentation) instanceof UmlInterfaceLollipopSymbol); 
	}

	private boolean isRealizationToLollipop(Presentation presentation) {
		return presentation instanceof EdgePresentation && (UmlDesignerUtilities.getSymbol(presentation) instanceof UmlLollipopRealizationSymbol); 
	}

}
