/*
 * Edits right-angled edges. Moving an end recalculates the route: the points kept from the fixed
 * end are passed to LineCalculator.calcNewOrthogonalLinePoints together with the nearest anchor
 * point at the moved end. Moving an inner point also shifts its inner neighbors, so that the
 * adjacent segments keep their horizontal or vertical direction. The inner-point result is then
 * made orthogonal, optionally aligned to the grid and optimized by the edge's path handler.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.editors;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.helper.AnchorPointHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculationUtilities;
import com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.implementation.LineCalculator;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgeMetaInfo;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Bearbeitung von Linienzügen mit rechtwinkligen Linienstrukturen.
 */
public class OrthogonalLineEditor extends AbstractLineEditor
{
	public OrthogonalLineEditor(DesignerPane designerPane)
	{
		super(designerPane);
	}
	
	@Override
	public Point[] editSourcePoint(EdgePresentation edge, 
		Point[] points, Point newPosition, boolean alignPoints)
	{
		testParameter(edge, points, newPosition);
		
		Presentation source = edge.getSource();
		Presentation target = edge.getTarget();
		
		Point newPoint = new Point(newPosition);
		Point anchorPoint = findNearestAnchorPoint(source, edge.getMetaInfo(), points, newPoint, true, alignPoints);		
		ArrayList<Point> list = new ArrayList<Point>();
		
		// The list starts at the fixed target end and is filled backwards, so the calculator
		// routes from target to source. The result is reversed below to restore source-to-target
		// order.
		list.add(points[points.length - 1]);
		
		// An edge in its default shape keeps no inner points, so its whole route is recalculated.
		// Otherwise the points from index length-2 down to 2 are kept, and index 1, the bend
		// beside the moved source, is dropped so it can be recalculated. Example: with 5 points
		// the list is p4, p3, p2.
		if (!LineCalculationUtilities.hasDefaultPoints(edge))
		{
			for (int i = points.length - 2; 2 <= i; --i)
			{
				list.add(points[i]);
			}
		}
		
		ArrayList<Point> newPoints = LineCalculator.calcNewOrthogonalLinePoints(list, target, 
			source, anchorPoint, alignPoints, getDesignerPane(), edge.getMetaInfo());
		Collections.reverse(newPoints);
		
		return GeometryHelper.toPointArray(newPoints);
	}

	@Override
	public Point[] editTargetPoint(EdgePresentation edge, 
		Point[] points, Point newPosition, boolean alignPoints)
	{
		testParameter(edge, points, newPosition);
		
		Presentation source = edge.getSource();
		Presentation target = edge.getTarget();
		
		Point newPoint = new Point(newPosition);
		Point anchorPoint = findNearestAnchorPoint(target, edge.getMetaInfo(), points, newPoint, false, alignPoints);		
		ArrayList<Point> list = new ArrayList<Point>();
		
		list.add(points[0]);
		
		if (!LineCalculationUtilities.hasDefaultPoints(edge))
		{
			// Keeps indices 1 up to length-3 and drops the bend beside the moved target. Example:
			// with 5 points the list is p0, p1, p2.
			for (int i = 1; i < points.length - 2; ++i)
			{
				list.add(points[i]);
			}
		}
		
		// The route runs from source to target here, so unlike the source edit no reversal is
		// needed.
		ArrayList<Point> newPoints = LineCalculator.calcNewOrthogonalLinePoints(list, source, 
			target, anchorPoint, alignPoints, getDesignerPane(), edge.getMetaInfo());
		
		return GeometryHelper.toPointArray(newPoints);
	}

	@Override
	public Point[] editMiddlePoint(EdgePresentation edge,
		Point[] points, int pointIndex, Point newPosition, int anchorPointThreshold, boolean alignPoints)
	{
		testParameter(edge, points, newPosition);
		ADebug.Assert(0 < pointIndex, "Startpunkt muss mit 'InclinedLineEditor.editSourcePoint()' bearbeitet werden!");
		ADebug.Assert(pointIndex < points.length - 1, "Endpunkt muss mit 'InclinedLineEditor.editTargetPoint()' bearbeitet werden!");
	
		Point[] newPoints = GeometryHelper.copyPointArray(points, false);
		Point newPoint = new Point(newPosition);

		// Snapping changes newPoint only. The array still holds the old position, which is read as
		// "selected" below.
		snapToNeighbor(newPoints, pointIndex, newPoint, anchorPointThreshold);

		Point before = new Point(newPoints[pointIndex - 1]);
		Point selected = new Point(newPoints[pointIndex]);
		Point after = new Point(newPoints[pointIndex + 1]);

		// The segment from the previous point to the old position is vertical when both share x;
		// otherwise it is treated as horizontal. Example for the vertical case: before (10,0),
		// selected (10,50), after (60,50), dragged to (30,70). Before becomes (30,0) and stays
		// vertical above the point; after becomes (60,70) and stays horizontal beside it.
		boolean lineIsVertical = before.x == selected.x;
		
		if (lineIsVertical)
		{
			// A neighbor at index 0 or at the last index is an end point attached to a node, so it
			// is left in place.
			if (1 < pointIndex)
			{
				before.x = newPoint.x;
			}
			
			if (pointIndex < newPoints.length - 2)
			{
				after.y = newPoint.y;
			}
		}
		else
		{
			if (1 < pointIndex)
			{
				before.y = newPoint.y;
			}
			
			if (pointIndex < newPoints.length - 2)
			{
				after.x = newPoint.x;
			}
		}

		// The neighbors are stored as new Point copies, so the objects in the copied array are not
		// changed through them.
		newPoints[pointIndex - 1] = before;
		newPoints[pointIndex] = newPoint;
		newPoints[pointIndex + 1] = after;
		
		Point[] orthogonalPoints = GeometryHelper.makeLineOrthogonal(newPoints);
		
		if (alignPoints)
		{
			// Grid alignment runs only after the line has been made orthogonal, treating the
			// source as the root point.
			LineCalculationUtilities.alignToGrid(edge, orthogonalPoints, getDesignerPane(), true);
		}

		return edge.getEdgePathHandler().optimizeEdgePath(orthogonalPoints, alignPoints);
	}

	private void testParameter(EdgePresentation edge, Point[] points, Point newPosition)
	{
		ADebug.Assert(edge != null, "Parameter \"edge\" darf nicht null sein!");
		ADebug.Assert(points != null, "Parameter \"points\" darf nicht null sein!");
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
