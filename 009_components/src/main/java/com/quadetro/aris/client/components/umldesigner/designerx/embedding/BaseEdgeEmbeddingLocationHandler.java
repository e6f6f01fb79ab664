/*
 * Default location handler for presentations embedded in an edge. It accepts every symbol and
 * forwards node-rectangle and edge-point adaptation to a UmlDefaultEdgeEmbeddingLocationHandler
 * built for the parent edge. It recomputes an embedded presentation's location by resizing it from
 * the edge's current points to a new point array. The delegate is created in initialized(), so
 * setParentPresentation must have run before any adapt call.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.MoveResizeHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public class BaseEdgeEmbeddingLocationHandler extends BaseEmbeddingLocationHandler
{
	/**
	 * Null until initialized() runs; the adapt methods below dereference it and would throw
	 * NullPointerException if called earlier.
	 */
	private UmlDefaultEdgeEmbeddingLocationHandler m_defaultImpl = null;
	
	/////////////////////////////////////////////////////////////////////////
	// BaseEmbeddingHandler overrides
	
	@Override
	protected void initialized()
	{
		super.initialized();

		// Built here rather than in a constructor because the parent edge is known only once
		// setParentPresentation has stored it.
		m_defaultImpl = new UmlDefaultEdgeEmbeddingLocationHandler(getParentEdgePresentation());
	}
	
	protected final EdgePresentation getParentEdgePresentation()
	{
		// The cast assumes the parent set for this handler is an edge; a node parent would throw
		// ClassCastException.
		return (EdgePresentation)getParentPresentation();
	}

	/////////////////////////////////////////////////////////////////////////
	// IEmbeddingLocationHandler implementation
	
	@Override
	public boolean isHandlerForEmbeddedPresentation(UmlSymbol umlSymbol)
	{
		// Accepting every symbol lets this class serve as the catch-all default that
		// EdgeEmbeddingContainerManager creates.
		return true;
	}

	public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation presEmbedded, Shape shapParent, Shape shapDesired)
	{
		return m_defaultImpl.adaptEmbeddedNodeBoundingRect(presEmbedded, shapParent, shapDesired);
	}

	public Point[] adaptEmbeddedEdgePoints(EdgePresentation presEmbedded, Shape shapParent, Point[] arrDesired)
	{
		return m_defaultImpl.adaptEmbeddedEdgePoints(presEmbedded, shapParent, arrDesired);
	}

	public ILocationParameter calculateEmbeddedLocations(Presentation presEmbedded, Point[] arrPoints)
	{
		// The edge's current points are the old geometry and arrPoints the new one; a
		// single-element array is passed, so the result holds exactly one parameter, read at index
		// 0.
		ILocationParameter[] paramNew = MoveResizeHelper.resizePresentations(
			new Presentation[] { presEmbedded }, getParentEdgePresentation().getPoints(), arrPoints, true);
		
		return paramNew[0];
	}
	
	/////////////////////////////////////////////////////////////////////////
	// BaseEdgeEmbeddingLocationHandler contributions

	protected final Rectangle getParentBoundingRect(Shape shapCustom)
	{
		// A given shape takes precedence over the edge's bounding box; either way a new Rectangle
		// copy is returned, so callers may change it freely.
		if (null != shapCustom)
		{
			return new Rectangle(shapCustom.getBounds());
		}
		else
		{
			return new Rectangle(getParentEdgePresentation().getBoundingBox());
		}
	}

}
