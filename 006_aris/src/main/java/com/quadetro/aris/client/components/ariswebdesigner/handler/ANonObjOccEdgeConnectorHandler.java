/*
 * Handles connection queries for presentations that are neither object nor relationship
 * occurrences by refusing every one. Connecting, starting an edge and gluing are always refused,
 * no anchor point is ever found and both edge-type queries return empty arrays. The only method
 * that passes anything through is getPresentationForEdge, which hands back the presentation it was
 * given, unchanged.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.IElementMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.IEdgeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.INodeConnectorHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.EdgeConnectHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

import java.awt.Point;
import java.awt.Shape;

/**
 * Special handler for connections/nodes that are not ObjOccs or RelationshipOccs.
 */
public class ANonObjOccEdgeConnectorHandler implements INodeConnectorHandler, IEdgeConnectorHandler
{

	//	INodeConnectorHandler methods =========================================================================================
	//

	/**
	 * Connectors or persistent information like Groups can't be connected.
	 */
	public boolean canConnectPresentations(Presentation source, Point unused0, Point unused1)
	{
		return false;
	}

	/**
	 * No edge of any type may start on these presentations.
	 */
	public boolean canStartEdgeHere(IEdgeMetaInfo edgeToCreate, Point p, int constraint, DesignerPane pane)
	{
		return false;
	}

	public EdgeConnectHitHandle canGlueEdgeHere(IEdgeMetaInfo edgeToGlue,
												boolean glueSource,
												Point p,
												Presentation anchorPresentation)
	{
		// Null means the edge end finds no glue spot here.
		return null;
	}

	public Point findNearestAnchorPoint(IEdgeMetaInfo edgeToGlue,
										Point[] allPossibleAnchorPoints,
										Point dragPoint,
										Shape sourceShape,
										boolean forSource,
										boolean orthogonal)
	{
		// Null means no anchor point for this shape-based variant.
		return null;
	}

	@Override
	public Point findNearestAnchorPoint(IEdgeMetaInfo potentialEdge,
										Point[] allPossibleAnchorPoints,
										Point p,
										Point[] constraints,
										boolean forSource,
										boolean orthogonal)
	{
		// Same answer for the variant that takes constraint points instead of a shape.
		return null;
	}

	// IEdgeConnectorHandler ==================================================================================================
	//

	public IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation source,
												   Point startPoint,
												   Point targetPoint)
	{
		// A new empty array on each call, unlike the shared constant used by the overload below.
		return new IEdgeMetaInfo[0];
	}

	public IEdgeMetaInfo[] getAllPossibleEdgeTypes(IElementMetaInfo elementToGlue,
												   boolean elementIsSource,
												   Boolean linkTma)
	{
		// Shared empty constant, so callers get the same instance every time.
		return DefaultValues.NO_EDGE_METAINFOS;
	}

	/** No edge type can connect to these presentations. */
	public boolean isAtLeastOneVisibleEdgeTypePossible(IElementMetaInfo element, boolean sourceElement)
	{
		return false;
	}

	/** The found presentation itself. */
	public Presentation getPresentationForEdge(Presentation presentation, Point point)
	{
		return presentation;
	}
}
