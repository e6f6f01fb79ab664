/*
 * Stateless static helpers for drawing diagram connections and shapes on the framework's AGraphics
 * wrapper. One group draws: polylines, filled polygons, marker crosses, and a translate-and-rotate
 * that lines up the context with a segment. The other group is pure geometry on java.awt points
 * and rectangles. It finds segment intersections, where a line leaves a shape's bounds, the
 * nearest point or segment, a diamond outline, and the anchor point on a rounded rectangle.
 * getLeavingPoint is built on getIntersectionPoint, and findNearestPointOnOval is built on
 * getMiddleBoundaryPoints and findNearestPoint.
 */
package com.quadetro.aris.common.graphics.helper;

import com.quadetro.framework.graphics.implementation.AGraphics;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.utils.Assertions;

import java.awt.Color;
import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.List;

public class DrawUtilities
{

	private DrawUtilities()
	{
	}

	/**
	 * Moves the origin to pt0 and rotates the context so its positive x axis points toward pt2. It
	 * returns the transform in place before the call, so the caller can restore it with
	 * setTransform when done.
	 */
	public static AffineTransform setTransformToLine(AGraphics gc, Point pt0, Point pt2)
	{
		AffineTransform rotTransform = gc.getTransform();
		double dx = pt2.x - pt0.x;
		double dy = pt2.y - pt0.y;
		// A zero-length segment is treated as pointing along +x (angle 0), which avoids dividing
		// by zero in acos.
		if (dx == 0 && dy == 0)
			dx = 10;
		double alfa = Math.acos(dx / Math.sqrt((dx * dx) + (dy * dy)));
		// acos only gives 0..π, so for dy<0 the angle is mirrored into π..2π. From (0,0) to
		// (0,-5): acos(0)=π/2, which becomes 3π/2.
		if (dy < 0)
			alfa = 2 * Math.PI - alfa;
		gc.translate(pt0.x, pt0.y);
		gc.rotate(alfa);
		return rotTransform;
	}

	/**
	 * The Polygon only gathers the coordinates into int arrays. The polyline stays open, so the
	 * last point is not joined back to the first.
	 */
	public static void drawLine(AGraphics g, Point[] points, AGraphicsPen pen)
	{
		Polygon polygon = new Polygon();
		for(int i = 0; i < points.length; i++)
			polygon.addPoint(points[i].x, points[i].y);
		g.setPen(pen);
		g.drawPolyline(polygon.xpoints, polygon.ypoints, polygon.npoints);
	}

	/**
	 * Fills first and then draws the outline, so the pen stroke lies on top of the fill. The
	 * context's colour stays innerColor afterwards.
	 */
	public static void drawPolygon(AGraphics g, Point[] points, Color innerColor, AGraphicsPen pen)
	{
		Polygon polygon = new Polygon();
		for(int i = 0; i < points.length; i++)
			polygon.addPoint(points[i].x, points[i].y);
		g.setColor(innerColor);
		g.fill(polygon);
		g.setPen(pen);
		g.draw(polygon);
	}

	public static void drawTestMarker(AGraphics g, int x2, int y2)
	{
		// Draws a red cross with arms 6 pixels long each way from (x2,y2), then puts back the
		// previous colour.
		int marker = 6;
		Color color = g.getColor();
		g.setColor(Color.red);
		g.drawLine(x2 - marker, y2, x2 + marker, y2);
		g.drawLine(x2, y2 - marker, x2, y2 + marker);
		g.setColor(color);
	}

	public static void drawCross(AGraphics g, Rectangle rect)
	{
		// Both lines run through the centre and end at x+width and y+height, one pixel past the
		// rectangle's last inner pixel.
		int middleX = rect.x + (int) (rect.getWidth() / 2);
		int middleY = rect.y + (int) (rect.getHeight() / 2);
		g.drawLine(middleX, rect.y, middleX, (int) (rect.y + rect.getHeight()));
		g.drawLine(rect.x, middleY, (int) (rect.x + rect.getWidth()), middleY);
	}

	public static Point getIntersectionPoint(final Point2D pt1a, final Point2D pt1b, final Point2D pt2a, final Point2D pt2b)
	{

		// Get point of intersection of two line segments. 
		// The value of the parameters u determine if the intersection
		// point lies within the line segment:
		//     0.0 => Intersection point is pt1a
		//     1.0 => Intersection point is pt1b
		//     otherwise inside line segment
		final double a = pt1b.getX() - pt1a.getX();
		final double b = pt1b.getY() - pt1a.getY();
		final double c = pt2b.getX() - pt2a.getX();
		final double d = pt2b.getY() - pt2a.getY();
		final double e = pt1a.getX() - pt2a.getX();
		final double f = pt1a.getY() - pt2a.getY();
		// Cramer's rule for pt1a+u·(pt1b−pt1a) = pt2a+v·(pt2b−pt2a). For (0,0)-(10,0) against
		// (5,-5)-(5,5): det=100, u=0.5, v=0.5, giving (5,0). Endpoints count as hits because 0 and
		// 1 are inclusive, and the result is rounded to whole pixels.
		final double det = a * d - c * b;

		if (Math.abs(det) < 1e-20)
		{

			// pt1a-pt1b and pt2a-pt2b are parallel or the same line
			return null;
		} else
		{

			final double u = (c * f - d * e) / det;
			if (u < 0.0 || u > 1.0)
			{
				// Intersection point not between pt1a and pt1b
				return null;
			}
			final double v = (a * f - b * e) / det;
			if (v < 0.0 || v > 1.0)
			{
				// Intersection point not between pt2a and pt2b
				return null;
			}

			// Intersection point lies on both segments
			return new Point((int) Math.round(pt1a.getX() + u * a), (int) Math.round(pt1a.getY() + u * b));
		}
	}

	/**
	 * Tests segment pt0-pt2 against the bounds' top, right, bottom and left sides in that order.
	 * It returns the first crossing that lies more than 2 pixels from pt0, so a line that starts
	 * on the border finds where it leaves rather than its own start. It returns null if there is
	 * no such crossing.
	 */
	public static Point getLeavingPoint(final Point2D pt0, final Point2D pt2, final Rectangle sourceBounds)
	{
		Point pt0_pre = new Point();
		Point pt2_pre = new Point();

		// Check if pt0-pt2 intersects source bounds side 0
		pt0_pre.x = sourceBounds.x;
		pt0_pre.y = sourceBounds.y;
		// Sides run to the last pixel inside the rectangle (x+width−1, y+height−1). pt0_pre and
		// pt2_pre are reused for each side.
		pt2_pre.x = sourceBounds.x + sourceBounds.width - 1;
		pt2_pre.y = sourceBounds.y;
		final Point pt_inter_0 = DrawUtilities.getIntersectionPoint(pt0, pt2, pt0_pre, pt2_pre);
		if (pt_inter_0 != null)
		{
			// Check if pt_inter lies at pt0
			if (pt_inter_0.distance(pt0) > 2.)
			{
				return pt_inter_0;
			}
			// Point is same as source, continue with next side	
		}

		// Check if pt0-pt2 intersects source bounds side 1
		pt0_pre.x = sourceBounds.x + sourceBounds.width - 1;
		pt0_pre.y = sourceBounds.y;
		pt2_pre.x = sourceBounds.x + sourceBounds.width - 1;
		pt2_pre.y = sourceBounds.y + sourceBounds.height - 1;
		final Point pt_inter_1 = DrawUtilities.getIntersectionPoint(pt0, pt2, pt0_pre, pt2_pre);
		if (pt_inter_1 != null)
		{
			// Check if pt_inter lies at pt0
			if (pt_inter_1.distance(pt0) > 2.)
			{
				return pt_inter_1;
			}
			// Point is same as source, continue with next side	
		}

		// Check if pt0-pt2 intersects source bounds side 2
		pt0_pre.x = sourceBounds.x;
		pt0_pre.y = sourceBounds.y + sourceBounds.height - 1;
		pt2_pre.x = sourceBounds.x + sourceBounds.width - 1;
		pt2_pre.y = sourceBounds.y + sourceBounds.height - 1;
		final Point pt_inter_2 = DrawUtilities.getIntersectionPoint(pt0, pt2, pt0_pre, pt2_pre);
		if (pt_inter_2 != null)
		{
			// Check if pt_inter lies at pt0
			if (pt_inter_2.distance(pt0) > 2.)
			{
				return pt_inter_2;
			}
			// Point is same as source, continue with next side	
		}

		// Check if pt0-pt2 intersects source bounds side 3
		pt0_pre.x = sourceBounds.x;
		pt0_pre.y = sourceBounds.y;
		pt2_pre.x = sourceBounds.x;
		pt2_pre.y = sourceBounds.y + sourceBounds.height - 1;
		final Point pt_inter_3 = DrawUtilities.getIntersectionPoint(pt0, pt2, pt0_pre, pt2_pre);
		if (pt_inter_3 != null)
		{
			// Check if pt_inter lies at pt0
			if (pt_inter_3.distance(pt0) > 2.)
			{
				return pt_inter_3;
			}
			// Point is same as source	
		}

		// Found no leaving point
		return null;
	}

	/**
	 * Walks the polyline from its first point and returns the first segment that goes from a point
	 * inside sourceBounds to one outside. A single-point list has no segments and gives null.
	 */
	public static Line2D getLeavingSegForward(final List line, final Rectangle sourceBounds)
	{
		final int iPtCount = line.size();
		Point pt_pre = (Point) line.get(0);

		for (int iSeg = 1; iSeg < iPtCount; iSeg++)
		{
			final Point pt_next = (Point) line.get(iSeg);
			if (sourceBounds.contains(pt_pre) && !sourceBounds.contains(pt_next))
			{
				// Segment pt_pre-pt_next leaves source bounds
				return new Line2D.Double(pt_pre, pt_next);
			}
			pt_pre = pt_next;
		}

		// Found no segment leaving source bounds
		return null;
	}

	/**
	 * Walks the polyline from its last point toward the first. The returned segment starts at the
	 * inside point, so it runs against the list order.
	 */
	public static Line2D getLeavingSegBackward(final List line, final Rectangle sourceBounds)
	{
		final int iPtCount = line.size();
		Point pt_pre = (Point) line.get(iPtCount - 1);

		for (int iSeg = iPtCount - 2; iSeg >= 0; iSeg--)
		{
			final Point pt_next = (Point) line.get(iSeg);
			if (sourceBounds.contains(pt_pre) && !sourceBounds.contains(pt_next))
			{
				// Segment pt_pre-pt_next leaves source bounds
				return new Line2D.Double(pt_pre, pt_next);
			}
			pt_pre = pt_next;
		}

		// Found no segment leaving source bounds	
		return null;
	}

	/**
	 * Returns the midpoints of the top, right, bottom and left sides in that order. Right and
	 * bottom use x+width and y+height, and halves are rounded down by integer division.
	 */
	public static Point[] getMiddleBoundaryPoints(final Rectangle boundaryRect)
	{
		final Point[] arrMidet = new Point[4];
		final int halfW = boundaryRect.width / 2;
		final int halfH = boundaryRect.height / 2;
		arrMidet[0] = new Point(boundaryRect.x + halfW, boundaryRect.y); //Top
		arrMidet[1] = new Point(boundaryRect.x + boundaryRect.width, boundaryRect.y + halfH); //Right
		arrMidet[2] = new Point(boundaryRect.x + halfW, boundaryRect.y + boundaryRect.height); //Bottom
		arrMidet[3] = new Point(boundaryRect.x, boundaryRect.y + halfH); //Left
		return arrMidet;
	}

	/**
	 * Returns pt itself when the array is empty. On equal distances the earlier point wins,
	 * because the test is strictly less-than.
	 */
	public static Point findNearestPoint(final Point pt, final Point[] arrPoints)
	{
		Point nearestPoint = pt;
		double dblDist = Double.MAX_VALUE;

		for (int i = 0; i < arrPoints.length; i++)
		{
			final double dblCurrDist = pt.distance(arrPoints[i]);
			if (dblCurrDist < dblDist)
			{
				dblDist = dblCurrDist;
				nearestPoint = arrPoints[i];
			}
		}
		return nearestPoint;
	}

	/**
	 * Needs at least two points. The first segment is the starting candidate, and ties keep the
	 * earlier segment.
	 */
	public static Line2D findNearestSeqment(final Point pt, final List pointList)
	{
		Assertions.assertArgument(pointList.size() > 1, "");
		Point currPt = (Point) pointList.get(0);
		Point nextPt = (Point) pointList.get(1);

		Line2D.Double resultLine = new Line2D.Double(currPt.getX(), currPt.getY(), nextPt.getX(), nextPt.getY());
		double currDist = resultLine.ptSegDist(pt);
		// The loop starts at 1 because segment 0-1 is already the candidate; it stops at size−2 so
		// i+1 stays in range.
		for (int i = 1; i < pointList.size() - 1; i++)
		{
			currPt = (Point) pointList.get(i);
			nextPt = (Point) pointList.get(i + 1);
			Line2D.Double currLine = new Line2D.Double(currPt.getX(), currPt.getY(), nextPt.getX(), nextPt.getY());
			double distToCurrLine = currLine.ptSegDist(pt);
			if (distToCurrLine < currDist)
			{
				resultLine = currLine;
				currDist = distToCurrLine;
			}
		}
		return resultLine;
	}

	/**
	 * Chooses among only the four side midpoints of the bounds, not points along the curve.
	 */
	public static Point findNearestPointOnOval(final Point pt, final Rectangle boundaryRect)
	{
		return findNearestPoint(pt, getMiddleBoundaryPoints(boundaryRect));
	}

	public static Polygon calculateDiamond(final Rectangle bounds)
	{
		// Five points, the fifth repeating the first, so the outline is closed when drawn as a
		// polyline as well.
		final Polygon p = new Polygon(new int[5], new int[5], 5);
		//Top-middle
		p.xpoints[0] = bounds.x + bounds.width / 2;

		//Right-middle
		p.xpoints[1] = bounds.x + bounds.width;

		//Bottom-middle
		p.xpoints[2] = p.xpoints[0];

		//Left-middle
		p.xpoints[3] = bounds.x;

		//Top-middle
		p.xpoints[4] = p.xpoints[0];

		//Top-middle
		p.ypoints[0] = bounds.y;

		//Right-middle
		p.ypoints[1] = bounds.y + bounds.height / 2;

		//Bottom-middle
		p.ypoints[2] = bounds.y + bounds.height;

		//Left-middle
		p.ypoints[3] = p.ypoints[1];

		//Top-middle
		p.ypoints[4] = p.ypoints[0];
		return p;
	}

	/**
	 * aw and ah are the corner radii: half the arc size, limited to the rectangle's size. Zero
	 * radii give null, and the curve arithmetic below divides by aw.
	 */
	public static Point findNearestAnchorPointOnRoundRect(final Rectangle rect, final int arcWidth, final int arcHeight, final Point anchor)
	{
		int aw = Math.min(arcWidth, rect.width) / 2;
		int ah = Math.min(arcHeight, rect.height) / 2;
		if (ah <= 0 || aw <= 0)
			return null;

		int left = rect.x;
		int right = rect.x + rect.width - 1;
		int top = rect.y;
		int bottom = rect.y + rect.height - 1;

		// Clamps the anchor into the rectangle with inclusive right and bottom edges, so anchors
		// outside are brought onto the nearest edge first.
		final Point pRefPointTemp = new Point(Math.max(Math.min(anchor.x, right), left), Math.max(Math.min(anchor.y, bottom), top));

		int rc = (left + right) / 2;
		int mc = (top + bottom) / 2;

		// Along the straight top or bottom span, the point moves to the nearer horizontal edge.
		// Rect (0,0,100,50) with 20x20 arcs and anchor (50,-5) clamps to (50,0); since 0≤mc=24 it
		// gives (50,0).
		if (left + aw <= pRefPointTemp.x && pRefPointTemp.x <= right - aw)
			return new Point(pRefPointTemp.x, pRefPointTemp.y <= mc ? top : bottom);
		if (top + ah <= pRefPointTemp.y && pRefPointTemp.y <= bottom - ah)
			return new Point(pRefPointTemp.x <= rc ? left : right, pRefPointTemp.y);

		int rlc = left + aw;
		int rrc = right - aw;
		int mtc = top + ah;
		int mbc = bottom - ah;

		// In a corner, the same x is kept and y comes from the ellipse around (rlc,mtc) or its
		// mirror. With the rect above and anchor (5,0): 1−25/100=0.75, sqrt(75)≈8.66, rounded to
		// 9, giving (5,1).
		if (pRefPointTemp.x <= rlc && pRefPointTemp.y <= mtc)
		{ //left top
			double x_reference = (double) pRefPointTemp.x;
			double y_reference = Math.sqrt(ah * ah * (1. - (x_reference - rlc) * (x_reference - rlc) / (aw * aw)));
			return new Point(pRefPointTemp.x, mtc - (int) Math.round(y_reference));
		} else if (pRefPointTemp.x <= rlc && pRefPointTemp.y >= mbc)
		{ //left bottom
			double x_reference = (double) pRefPointTemp.x;
			double y_reference = Math.sqrt(ah * ah * (1. - (x_reference - rlc) * (x_reference - rlc) / (aw * aw)));
			return new Point(pRefPointTemp.x, mbc + (int) Math.round(y_reference));
		} else if (pRefPointTemp.x >= rrc && pRefPointTemp.y <= mtc)
		{ //right top
			double x_reference = (double) pRefPointTemp.x;
			double y_reference = Math.sqrt(ah * ah * (1. - (x_reference - rrc) * (x_reference - rrc) / (aw * aw)));
			return new Point(pRefPointTemp.x, mtc - (int) Math.round(y_reference));
		} else if (pRefPointTemp.x >= rrc && pRefPointTemp.y >= mbc)
		{ //bottom right
			double x_reference = (double) pRefPointTemp.x;
			double y_reference = Math.sqrt(ah * ah * (1. - (x_reference - rrc) * (x_reference - rrc) / (aw * aw)));
			return new Point(pRefPointTemp.x, mbc + (int) Math.round(y_reference));
		}
		// Reached only when the clamped point fits neither a straight span nor a corner test.
		return null;
	}
}
