/*
 * Base for editors that compute a new point list for an edge when its source end, its target end
 * or one inner point is dragged to a new position. Each subclass implements the three edit
 * methods. The subclasses share the designer pane given at construction and the neighbor-snapping
 * helper below.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.linecalculation.editors;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Point;

/**
 * Abstrakte Klasse für alle Linien-Bearbeitungen.
 */
public abstract class AbstractLineEditor
{
	private final DesignerPane m_designerPane;
	
	public AbstractLineEditor(DesignerPane designerPane)
	{
		ADebug.Assert(designerPane != null, "Parameter \"designerPane\" darf nicht null sein!");

		m_designerPane = designerPane;
	}
	
	public abstract Point[] editSourcePoint(EdgePresentation edge, 
		Point[] points, Point newPosition, boolean alignPoints);
	
	public abstract Point[] editTargetPoint(EdgePresentation edge, 
		Point[] points, Point newPosition, boolean alignPoints);

	public abstract Point[] editMiddlePoint(EdgePresentation edge,
		Point[] points, int pointIndex, Point newPosition, int anchorPointThreshold, boolean alignPoints);

	/**
	 * Moves the given point onto the previous point and then onto the next point whenever
	 * GeometryHelper.areWithinDistance accepts the pair, using the same distance for both axes.
	 * The next neighbor is checked last, so when both neighbors are close the point ends on the
	 * next one. Index 0 has no previous check and the last index has no next check. The point is
	 * changed in place and also returned.
	 */
	protected final Point snapToNeighbor(Point[] points, int index, Point point, int distance)
	{
		if (0 < index)
		{
			Point neighbor = points[index - 1];
			
			if (GeometryHelper.areWithinDistance(neighbor, point, distance, distance))
			{
				point.setLocation(neighbor);
			}
		}
			
		if (index < points.length - 1)
		{
			Point neighbor = points[index + 1];
			
			if (GeometryHelper.areWithinDistance(neighbor, point, distance, distance))
			{
				point.setLocation(neighbor);
			}
		}
		
		return point;
	}

	protected final DesignerPane getDesignerPane()
	{
		return m_designerPane;
	}

}
