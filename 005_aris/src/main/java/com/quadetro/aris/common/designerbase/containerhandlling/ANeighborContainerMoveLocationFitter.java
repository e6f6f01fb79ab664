/*
 * Repacks the entries of the moved node's parent into one gapless stack after a drag. The
 * constructor reads the first moved node to fix the parent, the mouse point, the stacking axis and
 * the drag direction. moveBoundsOfContainerNeighbors then sorts the entries that
 * AEmbeddedContainerIterator yields into three lists: those placed before the mouse, the moved
 * ones, and the rest. It lays the lists out in that order, starting from the location of the
 * iterator's element at index 0. A single running point is shared by every placement, and moved
 * containers then carry their embedded children along by the distance they travelled.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

class ANeighborContainerMoveLocationFitter {
	/**
	 * Parent of the first moved node; null when there is no moved node or it has no parent, which
	 * turns moveBoundsOfContainerNeighbors into a no-op.
	 */
	private final INode m_parentNode;
	private final INodesProvider m_nodesProvider;
	private final Point m_mousePoint;
	/**
	 * Running top-left position for the next placed node; each placement advances it, so the three
	 * lists must be placed in their fixed order.
	 */
	private Point m_TopLeftPointOfNextElement;
	/**
	 * When true, nodes are stacked along y and their heights add up; otherwise they are stacked
	 * along x by width.
	 */
	private final boolean m_isHorizontal;
	/**
	 * Derived from the centers along the stacking axis; for example, in horizontal mode a current
	 * centerY of 200 and a wished centerY of 150 give true.
	 */
	private final boolean m_isMovingUpOrLeft;
	private ArrayList<INode> m_nodesToShiftUpOrLeft = new ArrayList<INode>();
	private ArrayList<INode> m_nodesToShiftDownOrRight= new ArrayList<INode>();
	private ArrayList<INode> m_nodesMovedManually = new ArrayList<INode>();
	/**
	 * Top-left positions taken before any placement, used to compute how far each moved container
	 * travelled; nested children are added during recursion.
	 */
	private HashMap<INode, Point> m_oldContainerNodeToTopLeftPosition = new HashMap<INode, Point>();
	
	public ANeighborContainerMoveLocationFitter (INodesProvider p_nodesProvider){
		m_nodesProvider=p_nodesProvider;
		Object object=null;
		// Only the first node the provider's iterator yields sets the parent, mouse point and
		// direction, so with several moved nodes the collection's order decides.
		Iterator<? extends INode> lv_iterator=p_nodesProvider.getMovedAndResizedNodes().iterator();
		if(lv_iterator.hasNext()){
			INode lv_movedNode=lv_iterator.next();
			m_parentNode=lv_movedNode.getParent();
			m_mousePoint=lv_movedNode.getMousePosition();
			// A node without a parent is treated as horizontal.
			m_isHorizontal=m_parentNode==null||m_parentNode.isHorizontal();
			m_isMovingUpOrLeft=m_isHorizontal?lv_movedNode.getWishedBoundingRect().getCenterY()<lv_movedNode.getBoundingRect().getCenterY():lv_movedNode.getWishedBoundingRect().getCenterX()<lv_movedNode.getBoundingRect().getCenterX();
		}else{
			m_parentNode=null;
			m_mousePoint=null;
			m_isHorizontal=true;
			m_isMovingUpOrLeft=true;
		}
	}

	public void moveBoundsOfContainerNeighbors() {
		// Without a parent or mouse point there is nothing to repack.
		if(m_parentNode==null||m_mousePoint==null)return;
		AEmbeddedContainerIterator lv_iterator = new AEmbeddedContainerIterator(m_parentNode);
		initNodes(lv_iterator);
		// If no moved node's wished rect overlaps the parent, for example when it was dragged
		// fully outside, the entries keep their bounds.
		if(!isIntersectionBetweenMovedNodesAndParent()) return;
		// Rectangle.getLocation returns a new Point, so translating this running point later does
		// not move the first entry.
		m_TopLeftPointOfNextElement=lv_iterator.get(0).getBoundingRect().getLocation();
		shiftNodesUpOrLeft();
		placeManuallyMovedNodes();
		shiftNodesDownOrRight();
	}

	private void initNodes(AEmbeddedContainerIterator p_iterator) {
		// Each entry lands in exactly one list, and membership in the moved set is checked first.
		for (INode lv_childrenNode:p_iterator){
			if(m_nodesProvider.getMovedAndResizedNodes().contains(lv_childrenNode)){
				m_nodesMovedManually.add(lv_childrenNode);
				// The old location must be stored before placeNodesTogether changes it, because
				// moveChildrenrRecursively derives the travel distance from it.
				m_oldContainerNodeToTopLeftPosition.put(lv_childrenNode, lv_childrenNode.getBoundingRect()
						.getLocation());
			}else if(mustNodeBeShiftedUpOrLeft(lv_childrenNode)){
				m_nodesToShiftUpOrLeft.add(lv_childrenNode);
			}else{
				m_nodesToShiftDownOrRight.add(lv_childrenNode);
			}
		}
	}

	private boolean isIntersectionBetweenMovedNodesAndParent() {
		for (INode lv_movedNode:m_nodesMovedManually){
			if(m_parentNode.getBoundingRect().intersects(lv_movedNode.getWishedBoundingRect()))
				return true;
		}
		return false;
	}

	private void shiftNodesUpOrLeft() {
		placeNodesTogether(m_nodesToShiftUpOrLeft);
	}

	private void placeManuallyMovedNodes() {
		placeNodesTogether(m_nodesMovedManually);
		// Runs after the moved nodes have their final location, so the deltas computed for their
		// children are final too.
		moveChildrenContainer();
	}

	private void shiftNodesDownOrRight() {
		placeNodesTogether(m_nodesToShiftDownOrRight);
	}

	private void placeNodesTogether(ArrayList<INode> p_nodeList) {
		for (INode lv_currentNode : p_nodeList) {
			// Only the location changes and the size is kept; the Rectangle constructor copies the
			// point's coordinates. For example, with the running point at (10,20) and a node of
			// height 50 in horizontal mode, the node goes to (10,20) and the next one to (10,70).
			lv_currentNode.setBoundingRect(new Rectangle(m_TopLeftPointOfNextElement, lv_currentNode.getBoundingRect().getSize()));
			if (m_isHorizontal) {
				m_TopLeftPointOfNextElement.translate(0, lv_currentNode.getBoundingRect().height);
			}else{
				m_TopLeftPointOfNextElement.translate(lv_currentNode.getBoundingRect().width, 0);
			}
		}
	}

	private void moveChildrenContainer(){
		for (INode lv_movedNode : m_nodesMovedManually) {
			moveChildrenrRecursively(lv_movedNode);
		}
	}

	private void moveChildrenrRecursively(INode p_node){
		// A stored old location exists for moved nodes from initNodes and for nested children from
		// the put below, which runs before their recursion.
		Point lv_oldNodeLocation=m_oldContainerNodeToTopLeftPosition.get(p_node);
		Point lv_currentNodeLocation=p_node.getBoundingRect().getLocation();
		// For example, an old location of (10,100) and a new one of (10,40) give a delta of
		// (0,-60), which is applied to every embedded child.
		Point lv_delta=new Point(lv_currentNodeLocation.x-lv_oldNodeLocation.x, lv_currentNodeLocation.y-lv_oldNodeLocation.y);
		Collection<INode> lv_embeddedChildren=p_node.getEmbeddedChildren();
		for (INode lv_childrenNode : lv_embeddedChildren) {
			// Records the child's location before shifting it, so that its own children get the
			// same delta in the recursive call.
			m_oldContainerNodeToTopLeftPosition.put(lv_childrenNode, lv_childrenNode.getBoundingRect().getLocation());
			Point lv_newPoint=new Point(lv_childrenNode.getBoundingRect().getLocation().x + lv_delta.x, lv_childrenNode.getBoundingRect().getLocation().y+lv_delta.y);
			lv_childrenNode.setBoundingRect(new Rectangle(lv_newPoint, lv_childrenNode.getBoundingRect().getSize()));
			// Only containers pass the shift further down.
			if (lv_childrenNode.isContainer()){
				moveChildrenrRecursively(lv_childrenNode);
			}
		}
	}

	/**
	 * When moving up, an entry goes before the moved nodes only if its far edge lies strictly
	 * before the mouse; when moving down, it only needs its near edge before the mouse. For
	 * example, with the mouse at y=300 and an entry at y=250 with height 100, a downward move
	 * places it before (250<300), but an upward move places it after (350 is not below 300).
	 */
	private boolean mustNodeBeShiftedUpOrLeft(INode p_check) {
		if(m_isHorizontal){
			if(m_isMovingUpOrLeft){ 
				//move up
				if(p_check.getBoundingRect().getLocation().getY()+p_check.getBoundingRect().getHeight()<m_mousePoint.getY()){
					return true;
				}else{
					return false;
				}
			}else{ 
				//move down
				if(p_check.getBoundingRect().getLocation().getY()<m_mousePoint.getY()){
					return true;
				}else{
					return false;
				}
			}
		}else{
				if(m_isMovingUpOrLeft){ 
					//move left
					if(p_check.getBoundingRect().getLocation().getX()+p_check.getBoundingRect().getWidth()<m_mousePoint.getX()){
						return true;
					}else{
						return false;
					}
				}else{ 
					//move right
					if(p_check.getBoundingRect().getLocation().getX()<m_mousePoint.getX()){
						return true;
					}else{
						return false;
					}
				}
			}
	}
}
