/*
 * Default node location handler that takes its allowed area from the embedding location handler
 * reported by its node presentation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Rectangle;

public class UmlDefaultNodeEmbeddingLocationHandler
		extends com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeEmbeddingLocationHandler {
	public UmlDefaultNodeEmbeddingLocationHandler(final NodePresentation nodePresentation) {
		super(nodePresentation);
	}

	@Override
	public Rectangle getAllowedArea() {
		// Returns whatever rectangle that handler gives, without copying it here.
		return getNodePresentation().getEmbeddingLocationHandler().getAllowedArea();
	}
}
