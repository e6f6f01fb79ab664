/*
 * Embedding action handler for activation symbols. It claims only activation symbols as the
 * embedded presentations it handles, and answers yes to every delete and add check, so activations
 * may be removed from and added to their parent without restriction.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlActivationSymbol;

public class ActivationEmbeddingActionHandler extends BaseEmbeddingActionHandler {

	public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol) {
		return embeddedSymbol instanceof UmlActivationSymbol;
	}

	public boolean canDeleteEmbeddedPresentation(Presentation embeddedPresentation) {
		return true;
	}

	public boolean canAddEmbeddedPresentation(Presentation embeddedPresentation) {
		return true;
	}

	public boolean canAddEmbeddedPresentation(UmlSymbol symbol) {
		return true;
	}
}
