/*
 * Polygon or polyline occurrence whose points are kept in an APolygon that the base class
 * serializes into the action object's byte data. Callers see the points as java.awt.Point through
 * a cached array, which is rebuilt from the APolygon on first read and dropped by every setPoints
 * call. move, removePoint and copy all read through getPoints and write back through setPoints.
 * The APolygon's filled flag decides whether hit testing and getShape treat the item as a closed
 * area or only as an outline. Shading and roundness are fixed at false and 0.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects;

import com.quadetro.aris.client.common.IConstants;
import com.quadetro.aris.client.components.ariswebdesigner.handler.APasteMode;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerPolygon;
import com.quadetro.aris.common.arisdesignerbase.drawing.AArisObjectDrawer;
import com.quadetro.aris.common.datatypes.AGfxObject;
import com.quadetro.aris.common.datatypes.APolygon;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.framework.graphics.implementation.AGraphicsHelper;

import java.awt.Point;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.GeneralPath;
import java.util.ArrayList;

public class AGfxPolyOcc extends AGfxOcc implements IConstants, IMultiLine, IDesignerPolygon
{
	private APolygon m_GfxPersist;
/**
 * Requires at least one point, since the first element is read unconditionally; an empty list
 * throws.
 */
public AGfxPolyOcc(ArrayList<Point> polyPoints, AModel model) {
	super( new VPosition(0,0), new VPosition(0,0), 1, model);
	initGfxPersist();
	//remove consecutive duplicate points
	ArrayList<Point> pointsList = new ArrayList<Point>(polyPoints.size());
	Point lastPoint = polyPoints.get(0);
	pointsList.add(lastPoint);
	for (int i=1, count=polyPoints.size(); i<count; ++i) {
		final Point pt = (Point)polyPoints.get(i);
		if (!lastPoint.equals(pt)) {
			pointsList.add(pt);
			lastPoint = pt;
		}
	}
	//the first point == the last point => remove the first one
	if (pointsList.size()==3 && pointsList.get(0).equals(pointsList.get(pointsList.size()-1))){
		pointsList.remove(0);
	}
	//set point array
	int pointCount = pointsList.size();
	Point[] points = new Point[pointCount];
	for (int i=0; i<pointCount; ++i) {
		Point pt = pointsList.get(i);
		// Each point is copied, so the stored points do not share Point objects with the caller's
		// list.
		points[i] = new Point(pt.x,pt.y);
	}
	setPoints(points);
}

	public AGfxPolyOcc(VGfxOccActionObject gfxOccActionObject, ADesignerContext context){
		super(gfxOccActionObject, context);
		initGfxPersist();
		// This replaces the empty polygon created above with the one decoded from the bytes that
		// AGfxOcc.writeData produced.
		m_GfxPersist = APolygon.fromByteArray(gfxOccActionObject.m_Data);
	}

	/**  not relevant for Poly   */
	public boolean isShaded() {
		return false;
	}
	/**  not relevant for Poly   */
	public void setShaded(boolean bShaded) {
	}
	/**  not relevant for Poly   */
	public int getRoundness() {
		return 0;
	}
	/**  not relevant for Poly   */
	public void setRoundness(int iRoundness) {	}


	/**
	 * A null value means the cache is stale and must be rebuilt from m_GfxPersist.
	 */
	private Point[] m_points = null;

	public Point[] getPoints() {
	// Both the returned array and its Points are the cache itself, so a caller that changes them,
	// as move does, edits the cache directly.
	if (m_points == null) {
		//conversion APosition => Point 
		m_points = new Point[m_GfxPersist.getPoints().length];
		for (int i=0; i<m_points.length; ++i){
			m_points[i] = new Point(m_GfxPersist.getPoints()[i].getX(), m_GfxPersist.getPoints()[i].getY());
		}
	}
	return m_points;
}

	public void setPoints(Point[] pts) {
	prepareChange();
	APosition[] aposits = new APosition[pts.length];
	for (int i=0; i<pts.length; ++i){
		aposits[i] = new APosition(pts[i].x, pts[i].y);
	}
	m_GfxPersist.setPoints(aposits);
	// The next getPoints call rebuilds the cache from the new polygon data.
	m_points = null; //cache invalid
}

private int numPoints() {
	return getPoints().length;
}

private Point getPoint(int ii) {
	return getPoints()[ii];
}


private void initGfxPersist() {
		if (m_GfxPersist == null) {
			m_GfxPersist = new APolygon();
		}
	}
	protected AGfxObject getGfxPersist() {
		// Lazy creation is needed because the AGfxOcc constructor calls setPen and setBrush, which
		// arrive here before this class's constructor body runs.
		initGfxPersist();
		return m_GfxPersist;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AGfxOcc#getBoundingBox()
	 */
	@Override
	public java.awt.Rectangle getBoundingBox()
	{
		return AGraphicsHelper.getBoundingBox(getPoints());
	}
		public void setBoundingBox(java.awt.Rectangle rect) {
		AArisObjectDrawer.setBoundingBox(this, rect);
	}
/**
 * Moves all points by the given offset.
 */
public void paste(Point pt) {
	// Unlike the base class, which shifts the position, this shifts every vertex.
	this.move(pt.x, pt.y);
}



	@Override
	public AHasUnion copy(AModel model, APasteMode context) {
		final int count = getPoints().length;
		ArrayList<Point> ptList = new ArrayList<Point>(count);
		for (int i=0; i<count; ++i) {
			ptList.add(new Point(getPoint(i)));
		}
		// Going through the list constructor means the copy gets the same duplicate-point cleanup
		// as a newly built polygon.
		AGfxPolyOcc poly = new AGfxPolyOcc(ptList, model);
		poly.setBrush(getBrush());
		poly.setPen(getPen());
		poly.setRoundness(getRoundness());
		poly.setShaded(isShaded());
		poly.setFilled(isFilled());
	return poly;
}


	public void move(int dx, int dy) {
		prepareChange();
		// The cached Points are changed in place; for example, dx 3 and dy -2 turn (1,1) into
		// (4,-1). setPoints then writes them to the polygon and clears the cache.
		Point[] points = getPoints();
		for (Point point : points) {
			point.x += dx;
			point.y += dy;
		}
		setPoints(points);
	}
	public boolean hitTest(Point pos)
	{
		// An unfilled item is hit only on its line segments, while a filled one is hit inside its
		// area or near a vertex.
		if (!isFilled()) {
			return AMultiLineHelper.lineHit(this, pos);
		}

		return getAsPolygon().contains(pos) || (AMultiLineHelper.pointHit(this, pos) != null);
	}

/**
 * returns filled attribute
 */
public boolean isFilled() {
	return m_GfxPersist.isFilled();
}

private Polygon getAsPolygon() {
	return AGraphicsHelper.toPolygon(getPoints());
}

	public Shape getShape() {
	GeneralPath path = new GeneralPath();
	Shape shape;
	if (!isFilled()) {
		//special case for unfilled poly (only outline) => filled polygon
		shape = getAsPolygon();
	}
	else {
		// The filled case traces the points in order into a GeneralPath without explicitly closing
		// it.
		Point pt = getPoint(0);
		path.moveTo(pt.x, pt.y);
		Point[] points = getPoints(); //get a direct reference of the point array!
		for (int i=1; i<points.length; ++i) {
			pt = points[i];
			path.lineTo(pt.x, pt.y);
		}
		shape = path;
	}

	//on zero bounding size the shape is not clickable
	java.awt.Rectangle pathBounds = shape.getBounds();
	// For example, a horizontal line from (0,5) to (10,5) has bounds of height 0 and is returned
	// as the rectangle (0,5,10,1).
	if (pathBounds.height == 0) {
		return new java.awt.Rectangle(pathBounds.x, pathBounds.y, pathBounds.width, 1);
	}
	if (pathBounds.width == 0) {
		return new java.awt.Rectangle(pathBounds.x, pathBounds.y, 1, pathBounds.height);
	}

	return shape;
}


public Point pointHit(Point pt) {
	return AMultiLineHelper.pointHit(this, pt);
}
public void removePoint(Point aPoint) {
	Point[] points = AMultiLineHelper.removePoint(this, aPoint);
	// When the first point of a filled polygon is removed, a copy of the new first point is
	// appended so that the outline ends where it starts again.
	if (isFilled() && getPoint(0).equals(aPoint)) {
		// remove first point from closed polygon also removes last one.
		Point[] newCopy = new Point[points.length + 1];
		System.arraycopy(points, 0, newCopy, 0, points.length);
		newCopy[newCopy.length - 1] = new Point(newCopy[0]);
		points = newCopy;
	}
	setPoints(points);
}

public boolean pointRemovable(Point aPoint) {
	// A filled item must keep at least three points after the removal, and an unfilled one at
	// least two.
	return isFilled() ? (numPoints() > 3) : (numPoints() > 2);
}

public void changeForLayout(Rectangle bounds)
{
	// Layout changes are delegated to the owning model instead of being applied here.
	getModel().changeElementForLayout(this, bounds);
}

}
