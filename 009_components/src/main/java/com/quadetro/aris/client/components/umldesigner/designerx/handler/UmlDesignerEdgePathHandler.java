/*
 * Recomputes an edge's points when its start and end move. Each old point is stretched from the
 * box spanned by the old end points onto the box spanned by the new ones, with scaleOffset doing
 * the per-axis scaling. Edges without bend points, and results whose ends miss the new end points,
 * fall back to a plain two-point line, made orthogonal when asked.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultEdgePathHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.EdgePresentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.GeometryHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;

public class UmlDesignerEdgePathHandler extends DefaultEdgePathHandler
{

	public UmlDesignerEdgePathHandler ( EdgePresentation etpr )
	{
		super ( etpr );
	}


	
	public Point[] calculateNewEdgePath(
		boolean bOrthogonal, Point startPoint, Point endPoint)
	{
		Point[] origPoints = getEdgePresentation().getPoints();
		if (origPoints.length <= 2)
		{
			// With two or fewer points there are no bends to stretch, so only the new ends are
			// used.
			Point[] path = { new Point(startPoint), new Point(endPoint) };
			return bOrthogonal ? GeometryHelper.makeLineOrthogonal(path) : path;
		}
		
		Point origStart = new Point(origPoints[0]);
		Point origEnd   = new Point(origPoints[origPoints.length - 1]);
		// Both boxes come from the two end points only, and each span counts pixels as the
		// difference plus one. A vertical or horizontal edge therefore still gets a width or
		// height of 1.
		Rectangle origBBox = new Rectangle(
			Math.min(origStart.x, origEnd.x),
			Math.min(origStart.y, origEnd.y),
			Math.abs(origStart.x - origEnd.x) + 1,
			Math.abs(origStart.y - origEnd.y) + 1);
		
		Rectangle newBBox = new Rectangle(
			Math.min(startPoint.x, endPoint.x),
			Math.min(startPoint.y, endPoint.y),
			Math.abs(startPoint.x - endPoint.x) + 1,
			Math.abs(startPoint.y - endPoint.y) + 1);
		
		Point[] points = new Point[origPoints.length];
		// Without a designer pane the points are only kept non-negative, with no upper limit.
		int maxX = Integer.MAX_VALUE;
		int maxY = Integer.MAX_VALUE;
		DesignerPane dp = getEdgePresentation().getDesignerPane();
		if (dp != null)
		{
			Dimension paneDim = dp.getPaneDimension();
			maxX = paneDim.width - 1;
			maxY = paneDim.height - 1;
		}
		// map each point from the old bounding box onto the new one, clamped to the pane
		for ( int i = 0; i < origPoints.length; ++i )
		{
			// Multiplying as long avoids int overflow. Example: old box width 101, new box width
			// 201, offset 50 gives 50*200/100 = 100.
			long nx = scaleOffset(origPoints[i].x - origBBox.x, origBBox.width, newBBox.width) + newBBox.x;
			long ny = scaleOffset(origPoints[i].y - origBBox.y, origBBox.height, newBBox.height) + newBBox.y;
			points[i] = new Point((int)Math.max(0, Math.min(maxX, nx)), (int)Math.max(0, Math.min(maxY, ny)));
		}
		// The ends land on the box corners in their old arrangement. This test fails if the new
		// start lies on the opposite side of the end from before, or if clamping moved an end.
		if (points[0].equals(startPoint) && points[points.length-1].equals(endPoint))
		{
			return points;
		}
		
		ADebug.println("PresentationHelper.calcNewEdgePath - Source/Targetanchorpoint nicht korrekt berechnet!");

		final Point[] path = { new Point(startPoint), new Point(endPoint) };
		return bOrthogonal ? GeometryHelper.makeLineOrthogonal(path) : path;
	}

	// Scales an offset by the ratio of the box spans so the far end maps exactly onto the new far end.
	private static long scaleOffset(int offset, int origSize, int newSize)
	{
		if (origSize > 1)
		{
			// Example: offset 0 gives 0 and offset origSize-1 gives newSize-1, so the old ends map
			// onto the edges of the new box.
			return (long)offset * (newSize - 1) / (origSize - 1);
		}
		// A span of 1 means both old ends share this coordinate. The offset is then multiplied by
		// the full new span.
		return (long)offset * newSize;
	}
}
