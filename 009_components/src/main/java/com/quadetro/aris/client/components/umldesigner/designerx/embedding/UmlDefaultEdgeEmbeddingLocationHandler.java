/*
 * Default edge location handler whose allowed area is taken from the embedding location handler
 * that the edge presentation itself reports.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

import java.awt.Rectangle;

public class UmlDefaultEdgeEmbeddingLocationHandler extends DefaultEdgeEmbeddingLocationHandler {
	public UmlDefaultEdgeEmbeddingLocationHandler(final EdgePresentation edgePresentation) {
		super(edgePresentation);
	}

	@Override
	public Rectangle getAllowedArea() {
		return getEdgePresentation().getEmbeddingLocationHandler().getAllowedArea();
	}
}
