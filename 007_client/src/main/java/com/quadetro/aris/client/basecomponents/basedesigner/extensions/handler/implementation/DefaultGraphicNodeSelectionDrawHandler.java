/*
 * Draws the selection of a node that carries an IGraphicHandler extension: the inherited selection
 * frame is drawn unless switched off, and a GraphicPointLineTracker built for the node draws its
 * point line on every call.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.handler.IGraphicHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.interactions.tracker.GraphicPointLineTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.AGraphics;

public class DefaultGraphicNodeSelectionDrawHandler extends DefaultNodeSelectionDrawHandler {
	/**
	 * Defaults to true, so the inherited frame is drawn until setDrawBoundingRect(false) is
	 * called.
	 */
	private boolean m_drawBoundingRect = true;

	public DefaultGraphicNodeSelectionDrawHandler(NodePresentation nodePresentation) {
		super(nodePresentation);
		ADebug.Assert(nodePresentation.getExtensionHandler(IGraphicHandler.NAME) instanceof IGraphicHandler, "can only be applied on a Graphics Node");
	}

	public void draw(AGraphics g) {
		if (m_drawBoundingRect == true)
			super.draw(g);

		// Drawn after the inherited frame so the point line lies on top of it.
		new GraphicPointLineTracker(getNodePresentation()).draw(g);
	}

	public void setDrawBoundingRect (boolean drawBoundingRect) {
		m_drawBoundingRect = drawBoundingRect;
	}
}
