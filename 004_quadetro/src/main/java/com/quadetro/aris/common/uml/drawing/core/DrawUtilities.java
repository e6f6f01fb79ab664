package com.quadetro.aris.common.uml.drawing.core;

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

/**
 * Static helpers only; the private constructor prevents instances.
 */
public class DrawUtilities {

	private DrawUtilities() {
	}

	/**
	 * Sets the transform for the graphics to draw numerous lines in the given
	 * direction.
	 */
	public static AffineTransform setTransformToLine(AGraphics g, Point from,
			Point to) {
		// Returned so the caller can restore it, because the translate and rotate below stay
		// applied to g.
		AffineTransform originalTransform = g.getTransform();

		double lineX = to.x - from.x;
		double lineY = to.y - from.y;
		// A zero-length line is treated as pointing along +x, which avoids a 0/0 division in acos.
		if ((lineX == 0) && (lineY == 0))
			lineX = 10;
		double length = Math.sqrt(lineX * lineX + lineY * lineY);
		// acos only yields 0 to pi, so lines pointing up (negative y) are mirrored. For example,
		// (0,-5) gives pi/2, which becomes 3pi/2.
		double angle = Math.acos(lineX / length);
		if (lineY < 0)
			angle = 2 * Math.PI - angle;

		g.translate(from.x, from.y);
		g.rotate(angle);

		return originalTransform;
	}

	public static void drawLine(AGraphics g, Point[] points,
			AGraphicsPen lineStyle) {
		Polygon line = new Polygon();

		for (int i = 0; i < points.length; i++)
			line.addPoint(points[i].x, points[i].y);

		g.setPen(lineStyle);
		g.drawPolyline(line.xpoints, line.ypoints, line.npoints);
	}

	public static void drawPolygon(AGraphics g, Point[] points,
			Color fillColor, AGraphicsPen lineStyle) {
		Polygon pgon = new Polygon();

		for (int i = 0; i < points.length; i++)
			pgon.addPoint(points[i].x, points[i].y);

		// The fill comes first so that the outline is drawn on top of it.
		g.setColor(fillColor);
		g.fill(pgon);
		g.setPen(lineStyle);
		g.draw(pgon);
	}

	public static void drawTestMarker(AGraphics g, int x, int y) {
		int markerSize = 6;

		// Only the color is restored; the pen and other state are left alone.
		Color prevColor = g.getColor();
		g.setColor(Color.red);

		g.drawLine(x - markerSize, y, x + markerSize, y);
		g.drawLine(x, y - markerSize, x, y + markerSize);

		g.setColor(prevColor);
	}

	/**
	 * Draw a Cross into the Rectangle.
	 */
	public static void drawCross(AGraphics graphics, Rectangle bounds) {
		// Halves are truncated, so width 5 gives mpX = x + 2.
		int mpX = bounds.x + (int) (bounds.getWidth() / 2.0D);
		int mpY = bounds.y + (int) (bounds.getHeight() / 2.0D);

		graphics.drawLine(mpX, bounds.y, mpX,
				(int) (bounds.y + bounds.getHeight()));

		graphics.drawLine(bounds.x, mpY,
				(int) (bounds.x + bounds.getWidth()), mpY);
	}

	/**
	 * Finds the intersection point of two line segments.
	 * 
	 * @param lineA1
	 *            start of first line
	 * @param lineA2
	 *            end of first line
	 * @param lineB1
	 *            start of second line
	 * @param lineB2
	 *            end of second line
	 * @return the intersection point or <tt>null</tt> if the lines are parallel
	 *         or the segments do not intersect.
	 */
	public static Point getIntersectionPoint(Point2D lineA1, Point2D lineA2,
			Point2D lineB1, Point2D lineB2) {
		double ACx = lineA2.getX() - lineA1.getX(); // translate lineA to
													// coordinate system with
													// lineA1 at zero point.
		double ACy = lineA2.getY() - lineA1.getY(); // translate lineA to
													// coordinate system with
													// lineA1 at zero point.
		double BDx = lineB2.getX() - lineB1.getX(); // translate lineB to
													// coordinate system with
													// lineB1 at zero point.
		double BDy = lineB2.getY() - lineB1.getY(); // translate lineB to
													// coordinate system with
													// lineB1 at zero point.
		double ABx = lineA1.getX() - lineB1.getX(); // lineB1 to lineA1 x
													// distance.
		double ABy = lineA1.getY() - lineB1.getY(); // lineB1 to lineA1 y
													// distance.

		double denom = ACx * BDy - BDx * ACy;

		// lines parallel:
		if (Math.abs(denom) < 1e-20) {
			return null;
		}

		// r and s are the positions along each segment. The bounds are inclusive, so touching an
		// endpoint counts as an intersection.
		double r = (BDx * ABy - BDy * ABx) / denom; // fraction of lineA at which
													// intersection occures.
		if (r < 0 || r > 1)
			return null;

		double s = (ACx * ABy - ACy * ABx) / denom; // fraction of lineB at which
													// intersection occures.
		if (s < 0 || s > 1)
			return null;

		return new Point((int) Math.round(lineA1.getX() + r * ACx),
				(int) Math.round(lineA1.getY() + r * ACy));

	}

	/**
	 * Edges are tried in the order top, right, bottom, left, using width-1 and height-1. The first
	 * hit more than 2 units from lineFrom wins, so hits at the start point itself are skipped.
	 * Returns null if there is none.
	 */
	public static Point getLeavingPoint(Point2D lineFrom, Point2D lineTo,
			Rectangle r) {
		Point leftLeftCorCor = new Point();
		Point leftRightCor = new Point();

		leftLeftCorCor.x = r.x;
		leftLeftCorCor.y = r.y;
		leftRightCor.x = r.x + r.width - 1;
		leftRightCor.y = r.y;

		Point point = getIntersectionPoint(lineFrom, lineTo, leftLeftCorCor,
				leftRightCor);

		if ((point != null) && (point.distance(lineFrom) > 2.0)) {
			return point;
		}

		leftLeftCorCor.x = r.x + r.width - 1;
		leftLeftCorCor.y = r.y;
		leftRightCor.x = r.x + r.width - 1;
		leftRightCor.y = r.y + r.height - 1;

		point = getIntersectionPoint(lineFrom, lineTo, leftLeftCorCor,
				leftRightCor);

		if ((point != null) && (point.distance(lineFrom) > 2.0)) {
			return point;
		}

		leftLeftCorCor.x = r.x;
		leftLeftCorCor.y = r.y + r.height - 1;
		leftRightCor.x = r.x + r.width - 1;
		leftRightCor.y = r.y + r.height - 1;

		point = getIntersectionPoint(lineFrom, lineTo, leftLeftCorCor,
				leftRightCor);

		if ((point != null) && (point.distance(lineFrom) > 2.0)) {
			return point;
		}

		leftLeftCorCor.x = r.x;
		leftLeftCorCor.y = r.y;
		leftRightCor.x = r.x;
		leftRightCor.y = r.y + r.height - 1;

		point = getIntersectionPoint(lineFrom, lineTo, leftLeftCorCor,
				leftRightCor);

		if ((point != null) && (point.distance(lineFrom) > 2.0)) {
			return point;
		}

		return null;
	}

	/**
	 * Analyzes the line segments of the polyline consisting of the points from
	 * the list.
	 * 
	 * 
	 * @return The first segment that starts inside the given rectangle and
	 *         ends outside of it, <tt>null</tt> if there is none.
	 */
	public static Line2D getLeavingSegForward(List points, Rectangle r) {
		// The list must hold Point objects and must not be empty. A single point returns null.
		int noOfPoints = points.size();

		Point p1 = (Point) points.get(0);

		for (int i = 1; i < noOfPoints; i++) {
			Point p2 = (Point) points.get(i);

			if (r.contains(p1) && !r.contains(p2))
				return new Line2D.Double(p1, p2);
			p1 = p2;
		}

		return null;
	}

	/**
	 * Walks from the last point back to the first. The returned segment runs from the inside point
	 * to the outside point, so it is reversed relative to list order.
	 */
	public static Line2D getLeavingSegBackward(List points, Rectangle r) {
		int noOfPoints = points.size();

		Point p1 = (Point) points.get(noOfPoints - 1);

		for (int i = noOfPoints - 2; i >= 0; i--) {
			Point p2 = (Point) points.get(i);

			if (r.contains(p1) && !r.contains(p2))
				return new Line2D.Double(p1, p2);
			p1 = p2;
		}

		return null;
	}

	/**
	 * Returns an array of four points: the middle points of the top, right,
	 * bottom and left sides of the given rectangle.
	 */
	public static Point[] getMiddleBoundaryPoints(Rectangle r) {
		// Unlike getLeavingPoint, the right and bottom points use x+width and y+height. Halves are
		// truncated.
		Point[] boundaryPoints = new Point[4];

		int hWidth = r.width / 2;
		int hHeight = r.height / 2;

		boundaryPoints[0] = new Point(r.x + hWidth, r.y);
		boundaryPoints[1] = new Point(r.x + r.width, r.y + hHeight);
		boundaryPoints[2] = new Point(r.x + hWidth, r.y + r.height);
		boundaryPoints[3] = new Point(r.x, r.y + hHeight);

		return boundaryPoints;
	}

	/**
	 * Returns the point of the given point set that is nearest to the given
	 * point.
	 */
	public static Point findNearestPoint(Point p2, Point[] points) {
		// An empty array returns p2 itself. On ties, the earlier point is kept.
		Point p1 = p2;
		double dist = Double.MAX_VALUE;

		for (int i = 0; i < points.length; i++) {
			double newDist = p2.distance(points[i]);
			if (newDist < dist) {
				dist = newDist;
				p1 = points[i];
			}
		}

		return p1;
	}

	/**
	 * Returns the line segment in the polyline that is nearest to the given
	 * point.
	 * 
	 * @param pt
	 *            The given point.
	 * @param points
	 *            List of Point objects.
	 * @return the nearest line segment of type Line2D.Double.
	 */
	public static Line2D findNearestSeqment(Point pt, List points) {
		// At least two points are required. The first segment seeds the minimum, and ties keep the
		// earliest segment.
		Assertions.assertArgument(points.size() > 1, "");

		Point startPt = (Point) points.get(0);
		Point endPt = (Point) points.get(1);
		Line2D.Double nearestLine = new Line2D.Double(startPt.getX(), startPt
				.getY(), endPt.getX(), endPt.getY());
		double minDist = nearestLine.ptSegDist(pt);

		for (int idx = 1; idx < points.size() - 1; ++idx) {
			startPt = (Point) points.get(idx);
			endPt = (Point) points.get(idx + 1);
			Line2D.Double aktLine = new Line2D.Double(startPt.getX(), startPt
					.getY(), endPt.getX(), endPt.getY());
			double aktDist = aktLine.ptSegDist(pt);
			if (aktDist < minDist) {
				minDist = aktDist;
				nearestLine = aktLine;
			}
		}

		return nearestLine;
	}

	/**
	 * Same as
	 * findNearestPoint (Point, getMiddleBoundaryPoints(bounds))
	 * 
	 * @see #findNearestPoint(Point, Point[])
	 */
	public static Point findNearestPointOnOval(Point p2, Rectangle bounds) {
		// Only the four side midpoints are candidates, not arbitrary points on the oval.
		return findNearestPoint(p2, getMiddleBoundaryPoints(bounds));
	}

	/**
	 * Calculates the polygon of a diamond.
	 */
	public static Polygon calculateDiamond(Rectangle nodeRect) {

		// The fifth point repeats the top point to close the diamond. The order is top, right,
		// bottom, left.
		Polygon p = new Polygon(new int[5], new int[5], 5);

		p.xpoints[0] = nodeRect.x + nodeRect.width / 2;
		p.xpoints[1] = nodeRect.x + nodeRect.width;
		p.xpoints[2] = p.xpoints[0];
		p.xpoints[3] = nodeRect.x;
		p.xpoints[4] = p.xpoints[0];

		p.ypoints[0] = nodeRect.y;
		p.ypoints[1] = nodeRect.y + nodeRect.height / 2;
		p.ypoints[2] = nodeRect.y + nodeRect.height;
		p.ypoints[3] = p.ypoints[1];
		p.ypoints[4] = p.ypoints[0];

		return p;
	}

	/**
	 * Find nearest anchor on roundrect of edges incident to the node. Point
	 * found should be constrainted by node size.
	 * 
	 * @param bounds
	 *            node's size and position;
	 * @param arcWidth
	 *            the horizontal diameter of the arc at the corners
	 * @param arcHeight
	 *            the vertical diameter of the arc at the corners.
	 * @param ptMouse
	 *            mouse position. point to find.
	 * @return The nearest anchor point on roundrect.
	 */
	public static Point findNearestAnchorPointOnRoundRect(Rectangle bounds,
			int arcWidth, int arcHeight, Point ptMouse) {
		// Arc radii are capped at half the side. If either radius is zero, the method returns
		// null.
		int rax = Math.min(arcWidth, bounds.width) / 2;
		int ray = Math.min(arcHeight, bounds.height) / 2;
		if ((ray <= 0) || (rax <= 0))
			return null;

		final int leftX = bounds.x;
		final int rightX = bounds.x + bounds.width - 1;
		final int topY = bounds.y;
		final int bottomY = bounds.y + bounds.height - 1;

		// The point is first clamped into the bounds.
		Point ptConstraint = new Point(Math.max(Math.min(ptMouse.x, rightX),
				leftX), Math.max(Math.min(ptMouse.y, bottomY), topY));

		final int xCenter = (leftX + rightX) / 2;
		final int yCenter = (topY + bottomY) / 2;

		// Along the straight part of the top or bottom edge, the point snaps to the nearer
		// horizontal edge.
		if ((leftX + rax <= ptConstraint.x) && (ptConstraint.x <= rightX - rax)) {
			return new Point(ptConstraint.x,
					(ptConstraint.y <= yCenter) ? topY : bottomY);
		}

		// Along the straight part of the left or right side, the point snaps to the nearer
		// vertical edge.
		if ((topY + ray <= ptConstraint.y) && (ptConstraint.y <= bottomY - ray)) {
			return new Point((ptConstraint.x <= xCenter) ? leftX : rightX,
					ptConstraint.y);
		}

		// Centres of the four corner ellipses.
		final int leftCircleX = leftX + rax;
		final int rightCircleX = rightX - rax;
		final int topCircleY = topY + ray;
		final int bottomCircleY = bottomY - ray;
		final double rsquare = rax * rax;
		final double asquare = ray * ray;

		if ((ptConstraint.x <= leftCircleX)
				&& (ptConstraint.y <= topCircleY)) {
			// Uses the ellipse equation y = ray * sqrt(1 - dx^2 / rax^2). With rax = ray = 10 and
			// dx = -6, this gives y = 8.
			double lq = ptConstraint.x - leftCircleX;
			int y = (int) Math.round(Math.sqrt(asquare * (1 - (lq * lq)
					/ rsquare)));
			return new Point(ptConstraint.x, topCircleY - y);
		}

		if ((ptConstraint.x <= leftCircleX)
				&& (ptConstraint.y >= bottomCircleY)) {
			double lq = ptConstraint.x - leftCircleX;
			int y = (int) Math.round(Math.sqrt(asquare * (1 - (lq * lq)
					/ rsquare)));
			return new Point(ptConstraint.x, bottomCircleY + y);
		}

		if ((ptConstraint.x >= rightCircleX)
				&& (ptConstraint.y <= topCircleY)) {
			double lq = ptConstraint.x - rightCircleX;
			int y = (int) Math.round(Math.sqrt(asquare * (1 - (lq * lq)
					/ rsquare)));
			return new Point(ptConstraint.x, topCircleY - y);
		}

		if ((ptConstraint.x >= rightCircleX)
				&& (ptConstraint.y >= bottomCircleY)) {
			double lq = ptConstraint.x - rightCircleX;
			int y = (int) Math.round(Math.sqrt(asquare * (1 - (lq * lq)
					/ rsquare)));
			return new Point(ptConstraint.x, bottomCircleY + y);
		}

		return null;
	}
}
