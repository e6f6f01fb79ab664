/*
 * Edits inclined edges by copying the point array, replacing only the moved point and letting the
 * edge's path handler optimize the result. A moved source or target is resolved to the nearest
 * anchor point on the attached node through AnchorPointHelper, with the drop position copied
 * first. A moved inner point is optionally snapped to the grid and then onto an adjacent point.
 * Every edit ends in optimizeEdgePath with the same alignPoints flag.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.editors;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;

/**
 * Bearbeitung von Linienzügen mit schrägen Linienstrukturen.
 */
public class InclinedLineEditor extends AbstractLineEditor
{
	public InclinedLineEditor(DesignerPane designerPane)
	{
		super(designerPane);
	}
	
	@Override
	public Point[] editSourcePoint(EdgePresentation edge, 
		Point[] points, Point newPosition, boolean alignPoints)
	{
		testParameter(edge, points, newPosition);
		
		Point[] newPoints = GeometryHelper.copyPointArray(points, false);
		Point newPoint = new Point(newPosition);
		
		// The anchor search receives the original points, not the copy, along with the copied drop
		// position. The value true marks the search as being for the source end.
		newPoints[0] = findNearestAnchorPoint(edge.getSource(), edge.getMetaInfo(), 
			points, newPoint, true, alignPoints);
		
		return edge.getEdgePathHandler().optimizeEdgePath(newPoints, alignPoints);
	}

	@Override
	public Point[] editTargetPoint(EdgePresentation edge, 
		Point[] points, Point newPosition, boolean alignPoints)
	{
		testParameter(edge, points, newPosition);
		
		Point[] newPoints = GeometryHelper.copyPointArray(points, false);
		Point newPoint = new Point(newPosition);
		
		Presentation target = edge.getTarget();
		// Mirrors the source case, with false selecting the target end. The result replaces the
		// last entry of the copy.
		newPoints[newPoints.length - 1] = findNearestAnchorPoint(target, edge.getMetaInfo(), 
			points, newPoint, false, alignPoints);
		
		return edge.getEdgePathHandler().optimizeEdgePath(newPoints, alignPoints);
	}

	@Override
	public Point[] editMiddlePoint(EdgePresentation edge,
		Point[] points, int pointIndex, Point newPosition, int anchorPointThreshold, boolean alignPoints)
	{
		testParameter(edge, points, newPosition);
		// Index 0 and the last index are rejected here because end points must go through the
		// anchor-resolving methods above.
		ADebug.Assert(0 < pointIndex, "Startpunkt muss mit 'InclinedLineEditor.editSourcePoint()' bearbeitet werden!");
		ADebug.Assert(pointIndex < points.length - 1, "Endpunkt muss mit 'InclinedLineEditor.editTargetPoint()' bearbeitet werden!");
	
		Point[] newPoints = GeometryHelper.copyPointArray(points, false);
		Point newPoint = new Point(newPosition);

		// Grid snapping runs before neighbor snapping. A point dropped close to a neighbor
		// therefore ends exactly on that neighbor, even if the grid had moved it somewhere else.
		if (alignPoints)
		{
			GridLayerHelper.snapToGrid(getDesignerPane(), edge, newPoint);
		}
		
		snapToNeighbor(newPoints, pointIndex, newPoint, anchorPointThreshold);
		newPoints[pointIndex] = newPoint;

		return edge.getEdgePathHandler().optimizeEdgePath(newPoints, alignPoints);
	}

	private void testParameter(EdgePresentation edge, Point[] points, Point newPosition)
	{
		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
		ADebug.Assert(points != null, "Parameter \"points\" darf nicht null sein!");
		// At least two points are required, so that the first and last entries, which the end
		// edits replace, both exist.
		ADebug.Assert(1 < points.length, "Parameter \"points\" muss mindestens Länge 2 haben!");
		ADebug.Assert(newPosition != null, "Parameter \"newPosition\" darf nicht null sein!");
	}

	private Point findNearestAnchorPoint(Presentation presentation, IEdgeMetaInfo metaInfo,
		Point[] points, Point newPosition, boolean sourcePoint, boolean alignPoints)
	{
		return AnchorPointHelper.findNearestAnchorPoint(presentation, metaInfo, 
			points, newPosition, null, null, sourcePoint, alignPoints);
	}
}
