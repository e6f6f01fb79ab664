package com.quadetro.graphlayout.adapted.graph.extradata;

import com.quadetro.graphlayout.adapted.graph.primitives.Edge;
import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collections;
import java.util.LinkedList;

/**
 * Daten, die die Geometrie einer Edge betreffen
 * (Liste der Durchgangspunkte und Ports)
 * 
 * erster punkt: source, letzter punkt: target
 */
public class EdgeDataGeometry {
	

	private LinkedList<Point> m_bendList;
	private Point m_startPort;//are relative to the node
	private Point m_endPort;
	private Point m_realStartPort;//relative to the node, used to place the real start and end-points
	private Point m_realEndPort;
	private Point m_oldStartPortAbsolute;
	private Point m_oldEndPortAbsolute;
	
	private Point m_oldStartPortRelative;
	private Point m_oldEndPortRelative;
	
	private Edge m_parentEdge;

	private boolean m_isLayouted;
	private Point m_portSides;
	
	/**
	 * The two points are stored as given, not copied, so later moves and zooms change the caller's
	 * Point objects too. The list starts with the source point and ends with the target point.
	 */
	public EdgeDataGeometry(Edge parentEdge, Point posSource, Point posTarget){
		m_parentEdge = parentEdge;
		m_bendList = new LinkedList<Point>();
		m_bendList.add(posSource);
		m_bendList.add(posTarget);
		m_isLayouted = false;
	}
	
	/**
	 * moves all the bendpoints about a certain relative distance
	 * @param deltaX relative horizontal distance
	 * @param deltaY relative vertical distance
	 */
    public void moveBy(int deltaX, int deltaY) {
        for (Point point : m_bendList) {
            point.translate(deltaX, deltaY);
        }
    }
	
	/**
	 * replaces the list of bend points
	 */
    public void setBendList(LinkedList<Point> newBends){
    	// The list is stored without copying. Code that edits the caller's list afterwards changes
    	// this edge's points as well.
    	m_bendList = newBends;
    }
    
    /**
     * returns the complete list with bend points between source and target of this edge
     */
	public LinkedList<Point> getBendList(){
		return m_bendList;
	}
	
	/**
	 * creates the bendList from copies of the given points
	 */
	public void setCnxPoints(Point[] bp) {
		// Each point is copied, so later edits to this edge leave the array's points untouched. An
		// empty array leaves an empty list, which applyRealEnds, calcRelativePorts and
		// calcAbsolutePorts cannot handle.
		m_bendList = new LinkedList<Point>();
		for (int i = 0; i < bp.length; i++){
			m_bendList.add(new Point(bp[i]));
		}
	}

	/**
	 * if parent edge is reversed, the order of the points in the array is switched
	 */
	public Point[] getCnxPoints() {
		// The reversal works on a copy of the list, so the stored order still starts at source().
		// The Point objects are shared, not copied.
		if (m_parentEdge.isReversed()){
			LinkedList<Point> tmpList = new LinkedList<Point>(m_bendList);
			Collections.reverse(tmpList);
			return tmpList.toArray(new Point[m_bendList.size()]);
		}
		return m_bendList.toArray(new Point[m_bendList.size()]);
	}
	
	public void setLayouted(){
		m_isLayouted = true;
	}
	
	public void resetLayoutedFlag(){
		m_isLayouted = false;
	}
	
	public boolean isLayouted(){
		return m_isLayouted;
	}

    public void applyZoom(double zoomFactor) {
		applyZoomX(zoomFactor);
		applyZoomY(zoomFactor);
	}
	
    public void applyZoomX(double zoomFactor) {
		for (Point point : m_bendList) {
			// The cast truncates toward zero: x=15 at factor 0.5 gives 7, and x=-15 gives -7.
			// Zooming out and back in can therefore drift by a pixel.
			point.x = (int) (point.x*zoomFactor);
		}
	}
	
	public void applyZoomY(double zoomFactor) {
		for (Point point : m_bendList) {
			point.y = (int) (point.y*zoomFactor);
		}
	}

	/**
	 * sets the aprox ports (relative to node) of this edge at the source
	 * @param sp
	 */
	public void setStartPort(Point sp){
		m_startPort = sp; 
	}
	
	/**
	 * gets the aprox ports (relative to node) of this edge at the source
	 */
	public Point getStartPort(){
		return m_startPort;
	}
	
	/**
	 * sets the aprox ports (relative to node) of this edge at the target
	 * @param ep
	 */
	public void setEndPort(Point ep){
		m_endPort = ep;
	}
	
	/**
	 * gets the aprox ports (relative to node) of this edge at the target
	 */
	public Point getEndPort(){
		return m_endPort;
	}
	
	public void setRealStartPort(Point sp) {
		m_realStartPort = sp;
	}
	
	public void setRealEndPort(Point ep) {
		m_realEndPort = ep;
	}
	
	/**
	 * sets the first and last point to the attachment points in the real layout;
	 * only the first and last point is set
	 */
	public void applyRealEnds() {
		// The list must hold at least one point. With a single point, the end port overwrites the
		// start port. Positions come from the nodes' current bounding boxes, so call this after
		// the nodes have been placed.
		if (m_realStartPort != null)
			m_bendList.set(0, calcAbsoluteLocation(m_parentEdge.source(), m_realStartPort));
		if (m_realEndPort != null)
			m_bendList.set(m_bendList.size()-1, calcAbsoluteLocation(m_parentEdge.target(), m_realEndPort));
	}

	/**
	 * saves the old relative ports in relation to source and target node
	 */
	public void setOldStartPortRelative(int sx, int sy) {
		m_oldStartPortRelative = new Point(sx, sy);
	}

	public Point getOldStartPortRelative() {
		return m_oldStartPortRelative;
	}

	public void setOldEndPortRelative(int ex, int ey) {
		m_oldEndPortRelative = new Point(ex, ey);
	}

	public Point getOldEndPortRelative() {
		return m_oldEndPortRelative;
	}
	
	/**
	 * calculates the old relative ports on the boundary of source and
	 * target nodes and saves them in relative coordinates (0-100)
	 */
	public void calcRelativePorts() {
		// The first point is paired with source() and the last with target(), whether or not the
		// edge is reversed.
		Point start = m_bendList.getFirst();
		Rectangle r_s = m_parentEdge.source().geometry().getBoundingBox();
		Point end = m_bendList.getLast();
		Rectangle r_t = m_parentEdge.target().geometry().getBoundingBox();

		
		setOldStartPortRelative(relativeCoordinateOnBoundary(start.x, r_s.x, r_s.width),
								relativeCoordinateOnBoundary(start.y, r_s.y, r_s.height));
		
		setOldEndPortRelative(relativeCoordinateOnBoundary(end.x, r_t.x, r_t.width),
							  relativeCoordinateOnBoundary(end.y, r_t.y, r_t.height));
	}

	/**
	 * if c is bigger than the left boundary of the rectangle, a value
	 * between 0 and 100 ist returned; if c is greater or equal than the right
	 * boundary, 100 ist returned
	 */
	private int relativeCoordinateOnBoundary(int c, int left, int width) {
		// Example: c=130, left=100, width=60 gives 100*30/60 = 50. The division truncates. A point
		// left of the box gives 0 and one past the right edge gives 100. A width of 0 throws
		// ArithmeticException.
		return Math.min(Math.max(0, (100*(c-left))/width), 100);
	}
	
	public void setOldStartPortAbsolute(int sx, int sy) {
		m_oldStartPortAbsolute = new Point(sx, sy);
	}

	public Point getOldStartPortAbsolute() {
		return m_oldStartPortAbsolute;
	}

	public void setOldEndPortAbsolute(int ex, int ey) {
		m_oldEndPortAbsolute = new Point(ex, ey);
	}

	public Point getOldEndPortAbsolute() {
		return m_oldEndPortAbsolute;
	}
	
	public void calcAbsolutePorts() {
		Point start = m_bendList.getFirst();
		Rectangle r_s = m_parentEdge.source().geometry().getBoundingBox();
		Point end = m_bendList.getLast();
		Rectangle r_t = m_parentEdge.target().geometry().getBoundingBox();

		setOldStartPortAbsolute(absoluteCoordinateOnBoundary(start.x, r_s.x, r_s.width),
								absoluteCoordinateOnBoundary(start.y, r_s.y, r_s.height));
		
		setOldEndPortAbsolute(absoluteCoordinateOnBoundary(end.x, r_t.x, r_t.width),
							  absoluteCoordinateOnBoundary(end.y, r_t.y, r_t.height));
	}
	
	private int absoluteCoordinateOnBoundary(int c, int left, int width) {
		// The result is the offset from the box's left or top edge, clamped to 0..width. With
		// left=100 and width=60: c=130 gives 30, c=200 gives 60, c=90 gives 0.
		return Math.min(Math.max(0, c-left), width);
	}
	
	
	public void setPortSides(Point ps){
		m_portSides = ps;
	}
	
	public Point getPortSides(){
		return m_portSides;
	}

	/**
	 * calculates the absolute location of a point given relative to the node
	 */
	public static Point calcAbsoluteLocation(Node n, Point p) {
		// A null p yields the node's top-left corner. A new Point is always returned, so p itself
		// is never changed.
		Point res;
		if (p == null) {
			res = new Point();
		} else {
			res = new Point(p);
		}

		Rectangle r_n = n.geometry().getBoundingBox();

		res.x += r_n.x;
		res.y += r_n.y;

		return res;
	}
	
	public String toString(){
		// Example output: "<2> (0,0) -> (10,5)".
		String res = "<" + m_bendList.size() + "> ";
		
		for (int i = 0; i < m_bendList.size(); i++){
			res = res + ("(" + m_bendList.get(i).x + "," + m_bendList.get(i).y + ")");
			if (i < m_bendList.size()-1){
				res = res + " -> ";
			}
		}
		return res;
	}
	
	public String getRelativeStartPortString() {
		return getRelativePortString(m_oldStartPortRelative);
	}
	
	public String getRelativeEndPortString() {
		return getRelativePortString(m_oldEndPortRelative);
	}
	
	private String getRelativePortString(Point p) {
		if (p==null) {
			return "[NA/NA]";
		}
		String res = "["+p.x;
		res = res + "/";
		res = res + p.y +"]";
		
		return res;
	}
	
	public String getAbsoluteStartPortString() {
		return getAbsolutePortString(m_oldStartPortAbsolute);
	}

	public String getAbsoluteEndPortString() {
		return getAbsolutePortString(m_oldEndPortAbsolute);
	}

	private String getAbsolutePortString(Point p) {
		if (p==null) {
			return "(NA/NA)";
		}
		String res = "("+p.x;
		res = res + "/";
		res = res + p.y +")";
		
		return res;
	}

}
