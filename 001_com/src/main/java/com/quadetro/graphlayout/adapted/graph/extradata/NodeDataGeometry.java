package com.quadetro.graphlayout.adapted.graph.extradata;

import com.quadetro.graphlayout.adapted.graph.primitives.Node;

import java.awt.Point;
import java.awt.Rectangle;

/**
 * Daten, die die Geometrie einer Node betreffen
 * (Bounding Box)
 */
public class NodeDataGeometry {
	
	private Rectangle m_boundingBox;
	private Node m_node;
	
	/**
	 * used for figuring out whether a node is fixed in position or in layout
	 */
	private boolean m_isFixedXCoordinate = false;;
	private boolean m_isFixedYCoordinate = false;
	private boolean m_isFixedWidth = false;
	private boolean m_isFixedHeight = false;
	
	private boolean m_liesOnBoundaryOfContainer = false;
	
	/**
	 * The rectangle is copied here, whereas setBoundingBox stores the caller's rectangle without
	 * copying.
	 */
	public NodeDataGeometry(Rectangle rect, Node n){
		m_boundingBox = new Rectangle(rect);
		m_node = n;
	}
	
	/**
	 * @return Returns the boundingBox.
	 */
	public Rectangle getBoundingBox() {
		return m_boundingBox;
	}
	
	/**
	 * @param boundingBox The boundingBox to set.
	 */
	public void setBoundingBox(Rectangle boundingBox) {
		m_boundingBox = boundingBox;
	}
	
	/**
	 * returns the x/y position of the box origin
	 * @return point x/y position of origin
	 */
	public Point getPosition(){
		// getLocation returns a new Point, so changing it does not move the node.
		return m_boundingBox.getLocation();
	}
	
	public int getX(){
		return m_boundingBox.x;
	}
	
	public int getY() {
		return m_boundingBox.y;
	}
	
	/**
	 * returns the horizontal middle of the nodes boundingbox
	 * @return x position of the middle
	 */
	public int getMiddleX(){
		// Integer halving: x=10, width=5 gives 12.
		return m_boundingBox.x + m_boundingBox.width/2;
	}
	
	/**
	 * returns the vertical middle of the nodes boundingbox
	 * @return y position of the middle
	 */
	public int getMiddleY(){
		return m_boundingBox.y + m_boundingBox.height/2;
	}
	
	public int getRight(){
		return m_boundingBox.x + m_boundingBox.width;
	}
	
	public int getBottom(){
		return m_boundingBox.y + m_boundingBox.height;
	}
	
	public int getHeight() {
		return m_boundingBox.height;
	}
	
	/**
	 * @return Returns the width.
	 */
	public int getWidth() {
		return m_boundingBox.width;
	}
	
	/**
	 * quasi the initial placing of nodes
	 * @param pos
	 */
    public void moveTo(Point pos) {
        moveTo(pos.x, pos.y);
    }
	
	/**
	 * quasi the initial placing of nodes
	 * moves the rectangle to a new absolute position, together with the satellites
	 */
    public void moveTo(int x, int y) {
        // Going through moveBy means satellites, their edges and any subgraph move by the same
        // delta.
        moveBy(x - m_boundingBox.x, y - m_boundingBox.y);
    }

    public void moveToWithoutSatellites(int x, int y) {
        moveByWithoutSatellites(x - m_boundingBox.x, y - m_boundingBox.y);
    }
	
	/**
	 * moves this rectangle (and for primary nodes its satellites) about a relative distance
	 */
	public void moveBy(int x, int y) {
		moveByWithoutSatellites(x, y);
		
		// Only primary nodes drag their satellites. Satellite edges are shifted too, so their bend
		// points stay with the satellites.
		if (m_node.method().isPrimary() && m_node.satelliteCount() > 0){
			for (int i = 0; i < m_node.satelliteCount(); i++){
				m_node.getSatellite(i).geometry().moveBy(x, y);
				m_node.getSatelliteEdge(i).geometry().moveBy(x, y);
			}
		}

	}
	
    public void moveByWithoutSatellites(int x, int y) {
		m_boundingBox.x = m_boundingBox.x + x;
		m_boundingBox.y = m_boundingBox.y + y;
		
		// A no-layout subgraph is moved with moveBy. Any other subgraph is moved with
		// moveByNodesOnly.
		if (m_node.hasSubgraph()) {
			if (m_node.getSubgraph().isNoLayout()){
				m_node.getSubgraph().moveBy(x, y);
			}else{
				m_node.getSubgraph().moveByNodesOnly(x, y);
			}
		}
	}

    public void setHeight(int h) {
		m_boundingBox.height = h;
	}
	
    public void setWidth(int w) {
		m_boundingBox.width = w;
	}
	
    public void setSize(int w, int h) {
		m_boundingBox.height = h;
		m_boundingBox.width = w;
	}
	
	public void setFixedXCoordinate(boolean b){
		m_isFixedXCoordinate = b;
	}
	
	public void setFixedYCoordinate(boolean b){
		m_isFixedYCoordinate = b;
	}
	
	public void setFixedWidth(boolean b) {
		m_isFixedWidth = b;
	}
	
	public void setFixedHeight(boolean b) {
		m_isFixedHeight = b;
	}
	
	public boolean isFixedXCoordinate(){
		return m_isFixedXCoordinate;
	}
	
	public boolean isFixedYCoordinate(){
		return m_isFixedYCoordinate;
	}
	
	public boolean isFixedWidth() {
		return m_isFixedWidth;
	}
	
	public boolean isFixedHeight() {
		return m_isFixedHeight;
	}
	
	
	/**
	 * @return true, if this node has a fixed coordinate or size, false otherweise.
	 */
	public boolean hasFixedProperties() {
		return m_isFixedXCoordinate || m_isFixedYCoordinate || m_isFixedHeight || m_isFixedWidth;
	}
	
	public void setLiesOnBoundaryOfContainer(boolean b){
		m_liesOnBoundaryOfContainer = b;
	}
	
	public boolean isLiesOnBoundaryOfContainer(){
		return m_liesOnBoundaryOfContainer;
	}
	
	/**
	 * 
	 * @return the bounding box of the node complete with its satellites
	 */
	public Rectangle getBoundingBoxWithSats(){
		// This returns a copy grown to the union with every satellite box. Unlike moveBy, it
		// includes satellites even when the node is not primary.
		Rectangle res = new Rectangle(m_boundingBox);
		if (m_node.satelliteCount() > 0){
			for (int i = 0; i < m_node.satelliteCount(); i++){
				res.add(m_node.getSatellite(i).geometry().getBoundingBox());
			}
		}
		return res;
	}
	
    public void applyZoom(double zoomFactor) {
		applyZoomX(zoomFactor);
		applyZoomY(zoomFactor);
	}
	
    public void applyZoomX(double zoomFactor) {
		// x and width are truncated separately, so the right edge can move: x=5, width=5 at factor
		// 0.5 gives right edge 4 instead of 5.
		m_boundingBox.x = (int) (m_boundingBox.x * zoomFactor);
		m_boundingBox.width = (int) (m_boundingBox.width * zoomFactor);
	}
	
	public void applyZoomY(double zoomFactor) {
		m_boundingBox.y = (int) (m_boundingBox.y * zoomFactor);
		m_boundingBox.height = (int) (m_boundingBox.height * zoomFactor);
	}

}
