/*
 * Supplies the embedding location handler for an edge presentation. Its allowed area is not
 * computed here; it is taken from whatever embedding location handler the edge presentation itself
 * reports when asked.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;

import java.awt.Rectangle;

public class UmlDefaultEdgeEmbeddingLocationHandler extends DefaultEdgeEmbeddingLocationHandler {

    /**
     * Passes the edge presentation to the base handler, and getAllowedArea later reaches it
     * through getEdgePresentation.
     */
    public UmlDefaultEdgeEmbeddingLocationHandler(EdgePresentation edgePresentation) {
        super(edgePresentation);
    }

    @Override
    public Rectangle getAllowedArea() {
        // delegate to the embedding location handler of the edge presentation
        return getEdgePresentation().getEmbeddingLocationHandler().getAllowedArea();
    }

}
