/*
 * Embedding action handler for link objects. It claims the link object's line and object symbols
 * as the embedded presentations it handles and overrides nothing else, so every other embedding
 * decision comes from the inherited handler.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler.behavioralelements.commonbehavior;

import com.quadetro.aris.client.components.umldesigner.designerx.embedding.BaseEmbeddingActionHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectLineSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.behavioralelements.commonbehavior.UmlLinkObjectObjectSymbol;

public class LinkObjectEmbeddingActionHandler extends BaseEmbeddingActionHandler {

	public boolean isHandlerForEmbeddedPresentation(UmlSymbol embeddedSymbol) {
		return embeddedSymbol instanceof UmlLinkObjectLineSymbol || embeddedSymbol instanceof UmlLinkObjectObjectSymbol;
	}
}
