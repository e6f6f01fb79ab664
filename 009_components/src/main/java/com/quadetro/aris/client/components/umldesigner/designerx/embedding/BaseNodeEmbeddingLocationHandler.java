/*
 * Abstract base for location handlers of presentations embedded in a node. Subclasses decide which
 * symbols they handle and how an embedded presentation's location follows a new node shape.
 * Adaptation of embedded node rectangles and edge points is forwarded to a
 * UmlDefaultNodeEmbeddingLocationHandler created for the parent node in initialized(), so
 * setParentPresentation must have run before any adapt call.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.embedding;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.parameter.ILocationParameter;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlSymbol;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;

public abstract class BaseNodeEmbeddingLocationHandler extends BaseEmbeddingLocationHandler
{
	/**
	 * Null until initialized(); both adapt methods rely on it being set.
	 */
	private UmlDefaultNodeEmbeddingLocationHandler m_defaultImpl = null;

	/////////////////////////////////////////////////////////////////////////
	// BaseEmbeddingHandler overrides

	@Override
	protected void initialized()
	{
		super.initialized();
		
		// Created after super.initialized(), so the base flag is already set and the parent node
		// is already stored.
		m_defaultImpl = new UmlDefaultNodeEmbeddingLocationHandler(getParentNodePresentation());
	}
	
	protected final NodePresentation getParentNodePresentation()
	{
		// The cast assumes the parent is a node; an edge parent would throw ClassCastException.
		return (NodePresentation)getParentPresentation();
	}

	/////////////////////////////////////////////////////////////////////////
	// BaseEmbeddingLocationHandler overrides 

	@Override
	public abstract boolean isHandlerForEmbeddedPresentation(UmlSymbol umlSymbol);

	/////////////////////////////////////////////////////////////////////////
	// IEmbeddingLocationHandler implementation
	
	public Rectangle adaptEmbeddedNodeBoundingRect(NodePresentation presEmbedded,
												   Shape shapParent,
												   Shape shapDesired)
	{
		return m_defaultImpl.adaptEmbeddedNodeBoundingRect(presEmbedded, shapParent, shapDesired);
	}

	public Point[] adaptEmbeddedEdgePoints(EdgePresentation presEmbedded, 
										   Shape shapParent,
										   Point[] arrDesired)
	{
		return m_defaultImpl.adaptEmbeddedEdgePoints(presEmbedded, shapParent, arrDesired);
	}

	/**
	 * Receives the node's new shape together with the SetBoundsCause of the bounds change, which
	 * DefaultNodeEmbeddingLocationHandler passes on to MoveResizeHelper.
	 */
	public abstract ILocationParameter calculateEmbeddedLocations(Presentation presEmbedded,
																  Shape shapNode,
																  SetBoundsCause cause);
	
	/////////////////////////////////////////////////////////////////////////
	// BaseNodeEmbeddingLocationHandler contributions
	
	protected final Rectangle getParentBoundingRect(Shape shapCustom)
	{
		// A non-null shape overrides the node's own bounding rectangle; the result is a fresh
		// Rectangle copy that callers may modify.
		if (null != shapCustom)
		{
			return new Rectangle(shapCustom.getBounds());
		}
		else
		{
			return new Rectangle(getParentNodePresentation().getBoundingRect());
		}
	}
}
