/*
 * Supplies the embedding location handler for a node presentation. Its allowed area is not
 * computed here; it is taken from whatever embedding location handler the node presentation itself
 * reports when asked.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeEmbeddingLocationHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

import java.awt.Rectangle;

public class UmlDefaultNodeEmbeddingLocationHandler extends DefaultNodeEmbeddingLocationHandler {

    /**
     * Passes the node presentation to the base handler, and getAllowedArea later reaches it
     * through getNodePresentation.
     */
    public UmlDefaultNodeEmbeddingLocationHandler(NodePresentation nodePresentation) {
        super(nodePresentation);
    }

    @Override
    public Rectangle getAllowedArea() {
        // delegate to the embedding location handler of the node presentation
        return getNodePresentation().getEmbeddingLocationHandler().getAllowedArea();
    }

}
