/*
 * A connector handler, for both nodes and edges, that permits no edge connections at all.
 * Connection, edge-start and glue checks always answer no, with EdgeConnectHitHandle.NONE for
 * glue. The anchor-point lookups hand back the caller's own point unchanged, and
 * getPresentationForEdge returns the presentation it was given. The two edge-type queries differ:
 * the meta-info variant returns the shared DefaultValues.NO_EDGE_METAINFOS array, while the
 * point-based variant returns null.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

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

public final class DefaultNoEdgeConnectorHandler implements INodeConnectorHandler, IEdgeConnectorHandler {
	@Override
	public final boolean canConnectPresentations(Presentation startPresentation, Point startPoint, Point endPoint) {
		return false;
	}

	@Override
	public final IEdgeMetaInfo[] getAllPossibleEdgeTypes(IElementMetaInfo sourceElementType, boolean getAsSource,
			Boolean maySwitchDirection) {
		// A shared constant is returned rather than null, which lets
		// isAtLeastOneVisibleEdgeTypePossible read its length without a null check.
		return DefaultValues.NO_EDGE_METAINFOS;
	}

	@Override
	public final IEdgeMetaInfo[] getAllPossibleEdgeTypes(Presentation startPresentation, Point startPoint, Point endPoint) {
		// Callers of this overload must handle a null result; unlike the meta-info overload, it
		// returns no array.
		return null;
	}

	@Override
	public boolean isAtLeastOneVisibleEdgeTypePossible(IElementMetaInfo elementMetaInfo, boolean isSource) {
		// Passes false as maySwitchDirection, so the answer follows whatever length
		// NO_EDGE_METAINFOS has.
		return getAllPossibleEdgeTypes(elementMetaInfo, isSource, false).length > 0;
	}

	@Override
	public final Point findNearestAnchorPoint(IEdgeMetaInfo edgeMetaInfo, Point[] edgePoints, Point point,
			Shape transformShape, boolean useTransformShape, boolean useGrid) {
		// Returns the same Point instance it was given, not a copy, so a caller that later mutates
		// the result also mutates its own input.
		return point;
	}

	@Override
	public final Point findNearestAnchorPoint(IEdgeMetaInfo edgeMetaInfo, Point[] edgePoints, Point point,
			Point[] transformPoints, boolean useTransformShape, boolean useGrid) {
		return point;
	}

	@Override
	public final boolean canStartEdgeHere(IEdgeMetaInfo edgeMetaInfo, Point point, int modifiers, DesignerPane pane) {
		return false;
	}

	@Override
	public final EdgeConnectHitHandle canGlueEdgeHere(IEdgeMetaInfo edgeMetaInfo, boolean connectIsSource, Point point,
			Presentation ignorePresentation) {
		return EdgeConnectHitHandle.NONE;
	}

	@Override
	public Presentation getPresentationForEdge(Presentation foundPresentation, Point devicePoint) {
		return foundPresentation;
	}

}
