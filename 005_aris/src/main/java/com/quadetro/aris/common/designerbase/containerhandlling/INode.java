/*
 * Describes a diagram node as the container layout code sees it: current and wished bounds, parent
 * and embedded children, orientation, and flags that control header space and boundary placement.
 * The wished rect is compared against the bounding rect to tell movement and growth.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public interface INode {
	boolean isHorizontal();

	boolean isContainer();
	
	Rectangle getBoundingRect();
	void setBoundingRect(Rectangle p_newBoundingRect);
	
	Point getMousePosition();

	List<INode> getAllIntersectingParentContainersRecursively();

	INode getParent();

	Collection<INode> getEmbeddedChildren();

	Map<INode, Rectangle> getNodesAndBoundsOfContainerChildren();

	boolean isResized();

	boolean isMoved();

	Rectangle getWishedBoundingRect();
	void setWishedBoundingRect(Rectangle p_newWishedBoundingRect);
	
	public Rectangle getMinimumNodeBounds();
	
	boolean isContainerNeedingSpaceForHeader(Rectangle p_currentBounds);
	
	boolean isBoundaryNode();
	
	boolean isContainerForBoundaryNodes();
	
	boolean fitParentContainerOnBoundaryPlacing();
}
