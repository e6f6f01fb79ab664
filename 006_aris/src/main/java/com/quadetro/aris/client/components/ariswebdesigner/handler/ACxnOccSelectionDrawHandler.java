/*
 * Draws the selection of a connection's edge presentation in two steps: the default edge
 * selection, then the attribute occurrence tracker's selection for the connection occurrence. The
 * tracker draws on the edge's designer pane. The connection occurrence is fixed at construction
 * and used by every draw call.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeSelectionDrawHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.ariswebdesigner.interactions.AAttrOccTracker;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;
import com.quadetro.framework.graphics.implementation.AGraphics;

public class ACxnOccSelectionDrawHandler extends DefaultEdgeSelectionDrawHandler
{
	private final ACxnOcc m_cxnOcc;
	
	public ACxnOccSelectionDrawHandler(EdgePresentation presentation, ACxnOcc connectorOcc)
	{
		super(presentation);
		m_cxnOcc = connectorOcc;
	}

	/**
	 * Draws the selection of the edge.
	 * 
	 * @param graphics
	 *            The graphics to be used.
	 */
	@Override
	public void draw(AGraphics graphics)
	{
		// The base selection is drawn before the tracker's, so the tracker's marks come later in
		// the same graphics.
		super.draw(graphics);
		AAttrOccTracker.drawSelection(getEdgePresentation().getDesignerPane(), graphics, m_cxnOcc);
	}
}
