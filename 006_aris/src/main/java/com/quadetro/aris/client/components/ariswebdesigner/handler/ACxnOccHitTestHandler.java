/*
 * Hit-tests an edge presentation for a point using the default edge handler, and answers exactly
 * as that handler does. The connection occurrence passed in is kept with the handler for its
 * lifetime.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.HitTestCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgeHitTestHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.ACxnOcc;

import java.awt.Point;

public class ACxnOccHitTestHandler extends DefaultEdgeHitTestHandler
{
	private final ACxnOcc m_cxnOcc;
	
	public ACxnOccHitTestHandler(EdgePresentation presentation, ACxnOcc cxnOcc)
	{
		super(presentation);
		m_cxnOcc = cxnOcc;
	}
	
	@Override
	public boolean hitTest(Point point, boolean isDirectHitTest, HitTestCause method)
	{
		// The result is the base edge hit test for this point, direct flag and cause; no cause is
		// filtered here.
		if (super.hitTest(point, isDirectHitTest, method))
			return true;
		return false;
	}
}
