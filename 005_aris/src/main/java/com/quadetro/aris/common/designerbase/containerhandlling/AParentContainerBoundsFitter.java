/*
 * Grows a parent container so that it encloses the wished bounds of a child that was moved or
 * resized. The static entry gathers candidate parents, drops those already concerned by the
 * operation, and works on the first one left, unless boundary rules stop it. The fitter checks
 * whether the child overlaps the parent, treating a header band specially, then computes the union
 * of both rectangles with room for a header. It stores that union as the parent's wished bounds
 * and hands the parent to AContainerBoundsFitter as a new moved node, keeping the same concerned
 * nodes and flag.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import com.quadetro.aris.common.designerbase.bpmn.cxns.ADesignerConnectionHelper;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class AParentContainerBoundsFitter {
	private final INode m_parentContainer;
	private final INode m_movedOrResizedNode;
	private final ISizeProvider m_headerSizeprovider;	
	private final INodesProvider m_nodesProvider;
	
	private AParentContainerBoundsFitter(INode p_parentContainer, INode p_movedOrResizedNode, ISizeProvider p_headerSizeprovider, INodesProvider p_nodesProvider) {
		// All four arguments are required.
		if(p_parentContainer == null) throw new IllegalArgumentException();
		if(p_movedOrResizedNode == null) throw new IllegalArgumentException();
		if(p_headerSizeprovider == null) throw new IllegalArgumentException();
		if(p_nodesProvider == null) throw new IllegalArgumentException();
		m_parentContainer = p_parentContainer;
		m_movedOrResizedNode = p_movedOrResizedNode;
		m_headerSizeprovider = p_headerSizeprovider;		
		m_nodesProvider = p_nodesProvider;
	}
	
	public static void fitBoundsOfParentContainersRecursively(INode p_movedOrResizedNode, ISizeProvider p_headerSizeprovider, INodesProvider p_nodesProvider){
		List<INode> lv_allParentContainers = getAllParentContainers(p_movedOrResizedNode, p_nodesProvider);
		if(lv_allParentContainers.isEmpty())
			return;
		
		INode lv_parentContainer=lv_allParentContainers.get(0);
		
		// A boundary node placed on a container made for boundary nodes never resizes that
		// container.
		if (p_movedOrResizedNode.isBoundaryNode() && lv_parentContainer.isContainerForBoundaryNodes()){
			return;
		}
			
		if (!p_movedOrResizedNode.fitParentContainerOnBoundaryPlacing()){
			return;
		}
		
		new AParentContainerBoundsFitter(lv_parentContainer,p_movedOrResizedNode, p_headerSizeprovider, p_nodesProvider).fitBoundsForParentContainer();
		return;
	}
	
	private static List<INode> getAllParentContainers(INode p_movedOrResizedNode, INodesProvider p_nodesProvider) {
		List<INode> lv_allParentContainers = Collections.emptyList();
		if (p_nodesProvider.resizeOnlyEnclosingContainers()) {
			if (p_movedOrResizedNode.getParent() != null) {
				// Wrapped in an ArrayList because singletonList is immutable and removeAll below
				// must be able to change it.
				lv_allParentContainers = new ArrayList<INode>(Collections.singletonList(p_movedOrResizedNode.getParent()));
			}
		} else {
			lv_allParentContainers = p_movedOrResizedNode.getAllIntersectingParentContainersRecursively();
		}
		// A parent that is itself part of the operation is not resized here.
		lv_allParentContainers.removeAll(p_nodesProvider.getAllConcernedNodes());
		return lv_allParentContainers;
	}

	private void fitBoundsForParentContainer() {
		if(!shouldBeResized()){
			return;
		}
		
		Rectangle lv_newParentBounds = computeParentBounds();
		
		m_parentContainer.setWishedBoundingRect(lv_newParentBounds);
		
		AContainerBoundsFitter.fitBoundsForNodesAndParentAndNeighbors(ANodeProvider.createMoveResizeNodeProvider(m_nodesProvider.getAllConcernedNodes(), m_nodesProvider.resizeOnlyEnclosingContainers(), m_parentContainer),m_headerSizeprovider, true);
	}

	/**
	 * A resize is needed when ADesignerConnectionHelper reports an overlap. Otherwise, for a
	 * container needing header space, a fixed band is checked: 150 wide on the left for horizontal
	 * containers, 100 high on top for the others. An overlap with the band gives true; failing
	 * that, the rest of the bounds is tested with Rectangle.intersects. For example, with the
	 * parent at x=0 and a wished rect at x=100, the horizontal band 0..150 overlaps, so the result
	 * is true.
	 */
	private boolean shouldBeResized() {
		Rectangle lv_boundsOfParentContainer = m_parentContainer.getBoundingRect();
		boolean lv_resizeIsNecessary = ADesignerConnectionHelper.intersects(getWishedBounds(), lv_boundsOfParentContainer);
		
		if(!m_parentContainer.isContainer() || lv_resizeIsNecessary){
			return lv_resizeIsNecessary;
		}else if (m_parentContainer.isContainerNeedingSpaceForHeader(getWishedBounds())) {						
			if(m_parentContainer.isHorizontal()){
				Rectangle lv_boundsWithoutDrawingArea=new Rectangle(lv_boundsOfParentContainer.x, lv_boundsOfParentContainer.y, 150, lv_boundsOfParentContainer.height);
                if(lv_boundsWithoutDrawingArea.intersects(getWishedBounds())){
					return true;
				}else{
					lv_boundsOfParentContainer.x +=150;
					lv_boundsOfParentContainer.width -=150;
					return intersects(getWishedBounds(), lv_boundsOfParentContainer);
				}
			}else{
				Rectangle lv_boundsWithoutDrawingArea=new Rectangle(lv_boundsOfParentContainer.x, lv_boundsOfParentContainer.y, lv_boundsOfParentContainer.width, 100);
                if(lv_boundsWithoutDrawingArea.intersects(getWishedBounds())){
					return true;
				}else{
					lv_boundsOfParentContainer.y +=100;
					lv_boundsOfParentContainer.height -=100;
					return intersects(getWishedBounds(), lv_boundsOfParentContainer);
				}
			}
		}else{
			return lv_resizeIsNecessary;
		}
	}

	private Rectangle computeParentBounds() {
		if(m_parentContainer.isContainer()){
			return computeParentBoundsBoundsRegardingHeader();
		}else{
			return computeParentBoundsWithoutRegardingHeader();
		}
	}
	
	/**
	 * For example, with the parent at (0,0,600,300), a wished rect at (100,350,200,80) and a
	 * horizontal container with a left header of 30: minX=min(0,70)=0, maxX=600, minY=0 and
	 * maxY=max(300,430)=430, which gives (0,0,600,430).
	 */
	private Rectangle computeParentBoundsBoundsRegardingHeader(){
		Rectangle lv_boundsOfParentContainer = m_parentContainer.getBoundingRect();
		
		int lv_minX = Math.min(lv_boundsOfParentContainer.x, getWishedBounds().x - getAdditionalHorizontalSpace());
        int lv_maxX = Math.max(lv_boundsOfParentContainer.x + lv_boundsOfParentContainer.width, getWishedBounds().x + getWishedBounds().width);
        int lv_minY = Math.min(lv_boundsOfParentContainer.y, getWishedBounds().y - getAdditionalVerticalSpace());
        int lv_maxY = Math.max(lv_boundsOfParentContainer.y + lv_boundsOfParentContainer.height, getWishedBounds().y + getWishedBounds().height);

        return new Rectangle(lv_minX, lv_minY,
                             lv_maxX - lv_minX, lv_maxY - lv_minY);

        
	}

	/**
	 * Top header space applies only to non-horizontal containers that need header space.
	 */
	private int getAdditionalVerticalSpace(){
		return m_parentContainer.isContainerNeedingSpaceForHeader(getWishedBounds())
										&& !m_parentContainer.isHorizontal()?m_headerSizeprovider.getHeaderSizeTop():0;
		
	}
	
	/**
	 * Left header space applies only to horizontal containers that need header space.
	 */
	private int getAdditionalHorizontalSpace(){
		return m_parentContainer.isContainerNeedingSpaceForHeader(getWishedBounds())
										&& m_parentContainer.isHorizontal()?m_headerSizeprovider.getHeaderSizeLeft():0;
		
	}
	
	private Rectangle computeParentBoundsWithoutRegardingHeader() {
		// Works on a copy, so the rectangle returned by getBoundingRect is not changed by
		// Rectangle.add.
		Rectangle lv_parentBounds = new Rectangle(m_parentContainer.getBoundingRect());
		lv_parentBounds.add(getWishedBounds());
		return lv_parentBounds;
	}

	private static boolean intersects(Rectangle p_newBounds,
			Rectangle p_oldBoundsOfParentContainer) {
		return p_oldBoundsOfParentContainer.intersects(p_newBounds);
	}
	
	/**
	 * Returns a fresh copy on each call, so callers may change it freely.
	 */
	Rectangle getWishedBounds(){
		return new Rectangle(m_movedOrResizedNode.getWishedBoundingRect());
	}

	
}
