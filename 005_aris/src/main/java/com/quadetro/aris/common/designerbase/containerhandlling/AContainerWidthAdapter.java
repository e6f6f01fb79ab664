/*
 * Carries a resize of a node up to its outermost container, then lays out the nested container
 * children again. adaptBoundsAfterResize stores the orientation in a field that every later step
 * reads. It takes the difference between the node's current and wished bounds on the resize axis
 * and applies it to the outermost container. It then walks down the embedded containers, sizing
 * each one against its parent.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import java.awt.Rectangle;
import java.util.Collection;

/**
 * Adapts the bounds of the outermost container and its embedded child containers after a resize
 *
 */
class AContainerWidthAdapter {
    private boolean m_horizontal;

    /**
     * The field must be set first because getDeltaSize and getDeltaPosition read it. When neither
     * position nor size changes, nothing is touched.
     */
    public void adaptBoundsAfterResize(INode resizedOrDeleteNode) {
        m_horizontal = resizedOrDeleteNode.isHorizontal();
        final int deltaSize = getDeltaSize(resizedOrDeleteNode);
        final int deltaPosition = getDeltaPosition(resizedOrDeleteNode);
        if (deltaPosition == 0 && deltaSize == 0) {
            return;
        }
        final INode outermostContainer = getOutermostContainer(resizedOrDeleteNode);

        setBounds(outermostContainer, deltaPosition, deltaSize);

        adaptBoundsOfChildren(outermostContainer);
    }

    /**
     * Parent before child: each child is sized from its parent's already updated bounds, and then
     * its own children follow. Non-container children and everything below them are skipped.
     */
    private void adaptBoundsOfChildren(final INode container) {
        final Rectangle containerBounds = container.getBoundingRect();
        final Collection<INode> embeddedChildren = container.getEmbeddedChildren();
        for(final INode child : embeddedChildren) {
            if (child.isContainer()) {
                adaptBounds(child, containerBounds);
                adaptBoundsOfChildren(child);
            }
        }
    }

    /**
     * Horizontal: the width becomes the parent's width minus 150, and x is set so both right edges
     * line up; for example, parent x 0 and width 500 give width 350 and x 150. Otherwise the
     * height shrinks by 100 with the bottom edges aligned.
     */
    private void adaptBounds(final INode node, final Rectangle containerBounds) {
        final Rectangle nodeBounds = new Rectangle(node.getBoundingRect());
        if (m_horizontal) {
            nodeBounds.width = containerBounds.width - 150;
            nodeBounds.x = containerBounds.x + containerBounds.width - nodeBounds.width;
        }
        else {
            nodeBounds.height = containerBounds.height - 100;
            nodeBounds.y = containerBounds.y + containerBounds.height - nodeBounds.height;
        }

        node.setBoundingRect(nodeBounds);



    }

    private int getDeltaPosition(final INode resizedOrDeleteNode) {
        Rectangle oldBounds = getOldBounds(resizedOrDeleteNode);
        Rectangle newBounds = getNewBounds(resizedOrDeleteNode);
        if (m_horizontal) {
            return newBounds.x - oldBounds.x;
        }
        else {
            return newBounds.y - oldBounds.y;
        }
    }

    private int getDeltaSize(final INode resizedOrDeleteNode) {
        final Rectangle oldBounds = getOldBounds(resizedOrDeleteNode);
        final Rectangle newBounds = getNewBounds(resizedOrDeleteNode);
        if (m_horizontal) {
            return newBounds.width - oldBounds.width;
        }
        else {
            return newBounds.height - oldBounds.height;
        }
    }

    private Rectangle getNewBounds(final INode resizedOrDeleteNode) {
        return resizedOrDeleteNode.getWishedBoundingRect();
    }

    private Rectangle getOldBounds(final INode resizedOrDeleteNode) {
        return resizedOrDeleteNode.getBoundingRect();
    }

    /**
     * Climbs while the parent is a container; a node whose parent is null or not a container is
     * returned itself.
     */
    private INode getOutermostContainer(final INode resizedOrDeleteNode) {
        INode nodeOrParent = resizedOrDeleteNode;
        INode parent = resizedOrDeleteNode.getParent();
        while ((parent != null) && (parent.isContainer())) {
            nodeOrParent = parent;
            parent = nodeOrParent.getParent();
        }
        return nodeOrParent;
    }

    /**
     * Only the coordinate and size of the orientation's axis change; the other axis stays as it
     * is.
     */
    private void setBounds(final INode outermostContainer, final int deltaPosition, final int deltaSize) {
        final Rectangle newBounds = new Rectangle(outermostContainer.getBoundingRect());
        if (m_horizontal) {
            newBounds.x += deltaPosition;
            newBounds.width += deltaSize;
        }
        else {
            newBounds.y += deltaPosition;
            newBounds.height += deltaSize;
        }

        outermostContainer.setBoundingRect(newBounds);
    }


}
