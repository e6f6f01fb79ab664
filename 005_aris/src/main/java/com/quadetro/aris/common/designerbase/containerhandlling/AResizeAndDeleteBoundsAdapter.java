/*
 * Keeps sibling containers stacked after one of them changes size or is removed. For a resize it
 * measures how the node's start and extent changed along the stacking axis. Siblings before the
 * node shift by the start change, and siblings after it shift by the start change plus the size
 * change, children included. The parent then moves and grows by the same amounts, and this repeats
 * one level up until no parent is left. Removal is modelled as shrinking each container to zero
 * extent; the move-outside variant does the same and then sets each node to its captured wished
 * bounds.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class AResizeAndDeleteBoundsAdapter {
	/**
	 * Stacking axis for the current step; setMode resets it, and true means positions and sizes
	 * are taken along y.
	 */
	private boolean m_horizontal;
	/**
	 * When true, a shrink is never passed on to siblings or parents.
	 */
	private final boolean m_onlyIncrease;
	
	public AResizeAndDeleteBoundsAdapter(boolean p_onlyIncrease){
		m_onlyIncrease=p_onlyIncrease;
	}
	
	public void adaptContainerBoundsAfterChildrenMovedOutside(Collection<INode> p_nodes) {
		// Wished rects are captured first and applied as final bounds once siblings and parents
		// have been shifted.
		Map<INode, Rectangle> lv_wishedBounds = getWishedBounds(p_nodes);
		
		adaptBoundsAfterDeleteOrMoveOutside(p_nodes);
		
		resetWishedBounds(lv_wishedBounds);
	}

	private void resetWishedBounds(Map<INode, Rectangle> p_wishedBounds) {
		for(Map.Entry<INode, Rectangle> lv_entry : p_wishedBounds.entrySet()){
			// Sets the bounding rect, not the wished rect, to the captured value.
			lv_entry.getKey().setBoundingRect(lv_entry.getValue());
		}
	}

	private Map<INode, Rectangle> getWishedBounds(Collection<INode> p_nodes) {
		Map<INode, Rectangle> lv_wishedBounds=new HashMap<INode, Rectangle>();
		for(INode lv_node : p_nodes){
			lv_wishedBounds.put(lv_node, lv_node.getWishedBoundingRect());
		}
		return lv_wishedBounds;
	}
	
	public void adaptBoundsAfterDelete(Collection<INode> p_nodes) {
		adaptBoundsAfterDeleteOrMoveOutside(p_nodes);
		
	}
	
	private void adaptBoundsAfterDeleteOrMoveOutside(Collection<INode> p_nodes) {
		Collection<INode> lv_containers=getContainers(p_nodes);//only the children/ neighbors of containers must be resized
		// Nothing is done when there are no containers, when the first one has no parent, or when
		// the list holds as many containers as that parent embeds; only the first container's
		// parent is checked.
		if(allChildrenDeleted(lv_containers)){
			//nothing to resize
			return;
		}
		setMode(lv_containers);
		
		for(INode lv_resizedNode : lv_containers){
			setMode(Collections.singletonList(lv_resizedNode));
			// For example, a horizontal container at y=100 with height 80 gets height 0, so the
			// size change is -80 and the siblings after it move up by 80.
			Rectangle lv_oldBounds = lv_resizedNode.getBoundingRect();
			Rectangle lv_newBounds= new Rectangle(lv_oldBounds);
			if(m_horizontal){
				lv_newBounds.height=0;
			}else{
				lv_newBounds.width=0;
			}
			
			adaptBoundsAfterResizeOrDelete(lv_resizedNode, lv_oldBounds, lv_newBounds);
			// The removed container itself gets zero extent only after its siblings and parents
			// have been adjusted.
			setBounds(lv_resizedNode, lv_newBounds);
		
		}
	}

	private void setBounds(INode p_node, Rectangle p_newBounds) {
		p_node.setBoundingRect(p_newBounds);
	}

	private boolean allChildrenDeleted(Collection<INode> p_containers) {
		if (p_containers.isEmpty()) {
			return true;
		}

		INode lv_parent=p_containers.iterator().next().getParent();
		
		if(lv_parent == null) {
			return true;
		}

		return getEmbeddedContainers(lv_parent).size()==p_containers.size();
			
	}

	public void adaptBoundsAfterResize(INode p_resizedNode) {
		setMode(Collections.singletonList(p_resizedNode));
		adaptBoundsAfterResizeOrDelete(p_resizedNode, p_resizedNode.getBoundingRect(), p_resizedNode.getWishedBoundingRect());
	}

	/**
	 * Public and recursive: each call handles one level, and the recursion ends at a node without
	 * a parent. For example, in horizontal mode old bounds (0,100,500,80) and new bounds
	 * (0,100,500,120) give a size change of 40 and a start shift of 0; siblings after the node
	 * move down 40 and the parent grows by 40.
	 */
	public void adaptBoundsAfterResizeOrDelete(INode p_resizedNode,
			Rectangle p_oldBounds, Rectangle p_newBounds) {
		
		// Resets the axis for this level: the node's own orientation if it is a container,
		// horizontal otherwise.
		setMode(Collections.singletonList(p_resizedNode));
		
		INode lv_parent = p_resizedNode.getParent();
		if (lv_parent == null) {
			return;
		}
		int lv_additionalSize = getRelevantSize(p_newBounds)
				- getRelevantSize(p_oldBounds);
		int lv_shiftToBottomOrToTheRight = getRelevantPos(p_newBounds)
				- getRelevantPos(p_oldBounds);
		int lv_shiftOfNeighborsBelow = lv_shiftToBottomOrToTheRight
				+ lv_additionalSize;
		// In increase-only mode the method returns before anything has been shifted.
		if(m_onlyIncrease && lv_additionalSize<0){
			return;
		}
		ANodeNeighbors lv_nodeNetghbors = splitNeighbors(p_resizedNode);

		for (INode lv_neighborContainerAbove : lv_nodeNetghbors.m_above) {
			changeBounds(lv_neighborContainerAbove,
					lv_shiftToBottomOrToTheRight, 0, true);
		}

		for (INode lv_neighborContainerBelow : lv_nodeNetghbors.m_below) {
			changeBounds(lv_neighborContainerBelow,
					lv_shiftOfNeighborsBelow, 0, true);
		}

		// The parent's own embedded children are not shifted here, because the child flag is
		// false.
		changeBounds(lv_parent, lv_shiftToBottomOrToTheRight,
				lv_additionalSize, false);

		// The parent's bounds, already changed, are copied and changed again by the same amounts,
		// so the recursive call sees the same position and size differences at the next level up.
		Rectangle lv_newParentBounds = new Rectangle(lv_parent.getBoundingRect());

		changeBoundingRect(lv_shiftToBottomOrToTheRight, lv_additionalSize,
				lv_newParentBounds);

		adaptBoundsAfterResizeOrDelete(lv_parent, lv_parent.getBoundingRect(),
				lv_newParentBounds);

	}

	/**
	 * Children are shifted depth-first before the node itself; neighbors only move and keep their
	 * size.
	 */
	private void changeBounds(INode p_node, int p_offset, int p_additionalSize,
			boolean p_child) {

		if (p_child) {
			for (INode lv_childOfNeighbor : p_node.getEmbeddedChildren()) {
				changeBounds(lv_childOfNeighbor, p_offset, p_additionalSize,
						true);
			}
		}

		changeBoundsInternal(p_node, p_offset, p_additionalSize);

	}

	private void changeBoundsInternal(INode p_node, int p_offset,
			int p_additionalSize) {
		Rectangle lv_newBounds = new Rectangle(p_node.getBoundingRect());
		changeBoundingRect(p_offset, p_additionalSize, lv_newBounds);
		setBounds(p_node, lv_newBounds);
	}

	private void changeBoundingRect(int p_offset, int p_additionalSize,
			Rectangle p_newBounds) {
		incPos(p_offset, p_newBounds);
		incSize(p_additionalSize, p_newBounds);
	}
	
	private static class ANodeNeighbors {
		private final Collection<INode> m_above;
		private final Collection<INode> m_below;

		private ANodeNeighbors(Collection<INode> p_above,
				Collection<INode> p_below) {
			super();
			m_above = p_above;
			m_below = p_below;
		}
	}

	/**
	 * Siblings whose start along the axis is at or before the node's start count as above, equal
	 * positions included.
	 */
	private ANodeNeighbors splitNeighbors(INode p_containerNode) {
		Collection<INode> lv_below = new ArrayList<INode>();
		Collection<INode> lv_above = new ArrayList<INode>();
		
		Rectangle lv_bounds = p_containerNode.getBoundingRect();
		for (INode lv_neighbor : getEmbeddedContainers(p_containerNode.getParent())) {
			if(lv_neighbor.equals(p_containerNode)){
				continue;
			}
			if (getRelevantPos(lv_neighbor.getBoundingRect()) <= getRelevantPos(lv_bounds)) {
				lv_above.add(lv_neighbor);
			} else {
				lv_below.add(lv_neighbor);
			}
		}

		ANodeNeighbors lv_nodeNeighbors = new ANodeNeighbors(lv_above, lv_below);
		return lv_nodeNeighbors;
	}
	
	private Collection<INode> getEmbeddedContainers(INode p_container) {
		Collection<INode> lv_embeddedContainers=new ArrayList<INode>();
		for(INode lv_node : p_container.getEmbeddedChildren()){
			if(lv_node.isContainer()){
				lv_embeddedContainers.add(lv_node);
			}
		}
		return lv_embeddedContainers;
	}

	private int getRelevantPos(Rectangle p_bounds) {
		return m_horizontal ? p_bounds.y : p_bounds.x;
	}

	private int getRelevantSize(Rectangle p_bounds) {
		return m_horizontal ? p_bounds.height : p_bounds.width;
	}

	private void incSize(int p_additionalSize, Rectangle p_newBounds) {
		if (m_horizontal) {
			p_newBounds.height += p_additionalSize;
		} else {
			p_newBounds.width += p_additionalSize;
		}
	}

	private void incPos(int p_ofset, Rectangle p_newBounds) {
		if (m_horizontal) {
			p_newBounds.y += p_ofset;
		} else {
			p_newBounds.x += p_ofset;
		}
	}
	
	/**
	 * Uses the orientation of the first container in the list; with no container, the axis
	 * defaults to horizontal.
	 */
	private void setMode(Collection<INode> p_containers) {
		m_horizontal=true;
		for(INode lv_node : p_containers){
			if(lv_node.isContainer()){
				m_horizontal = lv_node.isHorizontal();
				return;
			}
		}
		
	}

	/**
	 * Keeps the input order and drops non-container nodes.
	 */
	private Collection<INode> getContainers(Collection<INode> p_nodes) {
		Collection<INode> lv_containers=new ArrayList<INode>();
		for(INode lv_node : p_nodes){
			if(lv_node.isContainer()){
				lv_containers.add(lv_node);
			}
		}
		return lv_containers;
	}	
}
