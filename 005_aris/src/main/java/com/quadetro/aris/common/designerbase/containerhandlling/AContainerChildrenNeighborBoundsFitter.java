/*
 * Fits the leaf container nodes under a resized container to the container's wished bounding
 * rectangle along one resize axis: height when the container is horizontal, width otherwise.
 * fitBounds first decides whether the container grows or shrinks and collects the leaves. It then
 * measures how much room each leaf may give up at its start and far side, scales those amounts so
 * they add up to the size change, and applies them side by side through a resize-and-delete bounds
 * adapter. Last, if the container's location still differs from the wished one, the whole tree
 * under the topmost parent is moved by that difference. The bounds copied at construction are
 * compared with the wished bounds to tell which edge was dragged, so an instance stands for a
 * single resize.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import com.quadetro.aris.common.ADebug;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Helper class which fits the position and the size of the container children and the neighbors to a new bounds of the resized container
 *
 */
final class AContainerChildrenNeighborBoundsFitter {

    /**
     * Copy of the container's bounds at construction; isResizeFromTopOrLeft and
     * isResizeFromBottomOrRight compare it with the wished bounds to tell which edge moved.
     */
    private final Rectangle m_oldBounds;
    private final INode m_resizedContainer;
    private final ISizeProvider m_sizeProvider;


    /**
     * Creates a new AContainerChildrenNeighborBoundsFitter instance which fits the position and the size of the container children and the neighbors
     * to a new bounds of the resized container
     *
     * @param parentContainer      container node
     * @param sizeProvider         size provider
     */
    public AContainerChildrenNeighborBoundsFitter(final INode parentContainer, final ISizeProvider sizeProvider) {
        m_resizedContainer = parentContainer;
        m_sizeProvider = sizeProvider;
        // The copy keeps this rectangle separate from whatever object the node returns.
        m_oldBounds = new Rectangle(parentContainer.getBoundingRect());
    }

    /**
     * Fits the bounds of all children and neighbors to the new bounds of the resized container
     */
    public void fitBounds() {
        // A size change on the resize axis is required. A pure move, or a change only on the other
        // axis, returns here, so not even the final shift runs; for example, a horizontal
        // container keeping height 200 while its y changes matches neither test.
        if ((!isIncreasing() && !isDecreasing())){
            return;
        }

        // Read before any leaf is resized, and used at the end to place the container at the
        // wished location.
        final Rectangle wishedMainNodeBounds = m_resizedContainer.getWishedBoundingRect();

        final Iterable<AContainerNodeWithFreeSpaceToAndBottom> createIterableWithFreeSpaces = createIterableWithFreeSpaces();
        resizeParentAndNeighbors(createIterableWithFreeSpaces);


        // Only the position is handled here; sizes were already changed by the step above.
        shiftToWishedPosition(m_resizedContainer, wishedMainNodeBounds);

    }

    /**
     * Moves the topmost ancestor and all its embedded descendants by the difference between the
     * container's current and wished location, so the container lands on its wished spot while the
     * tree keeps its relative layout. Example: current (100, 50) and wished (90, 50) give deltaX
     * -10 and deltaY 0, so every node in the tree moves 10 to the left.
     */
    private static void shiftToWishedPosition(final INode mainNode, final Rectangle wishedMainNodeBounds) {
        final Point oldPosition = mainNode.getBoundingRect().getLocation();
        final Point newPosition = wishedMainNodeBounds.getLocation();
        if (!oldPosition.equals(newPosition)) {
            final INode topMostParent = getTopMostParent(mainNode);
            final int deltaX = newPosition.x - oldPosition.x;
            final int deltaY = newPosition.y - oldPosition.y;
            shiftParentAndChildrenrecursively(deltaX, deltaY, topMostParent);
        }
        // Soft check that the recursive move reached the container; it also runs when no move was
        // needed.
        ADebug.SoftAssert(mainNode.getBoundingRect().getLocation().equals(newPosition));
    }

    /**
     * Depth-first walk over all embedded children, not only containers, so every descendant moves
     * by the same delta.
     */
    private static void shiftParentAndChildrenrecursively(final int deltaX, final int deltaY, final INode parent) {
        shift(parent, deltaX, deltaY);
        final Collection<INode> embeddedChildren = parent.getEmbeddedChildren();
        for(final INode child : embeddedChildren) {
            shiftParentAndChildrenrecursively(deltaX, deltaY, child);
        }
    }

    /**
     * Follows getParent until it yields null; a node without a parent is returned itself.
     */
    private static INode getTopMostParent(final INode mainNode) {
        if (mainNode.getParent() == null) {
            return mainNode;
        }
        else {
            return getTopMostParent(mainNode.getParent());
        }
    }

    /**
     * Keeps the size and moves only the origin; a null node is ignored.
     */
    private static void shift(final INode node, final int deltaX, final int deltaY) {
        if (node == null)
            return;

        final Rectangle oldBounds = node.getBoundingRect();
        // Rectangle.getLocation returns a new Point, so adding the deltas does not alter
        // oldBounds.
        final Point location = oldBounds.getLocation();
        location.x += deltaX;
        location.y += deltaY;

        final Rectangle newBounds = new Rectangle(location, oldBounds.getSize());
        node.setBoundingRect(newBounds);
    }


    /**
     * Builds the per-leaf amounts in two passes: first the largest amount each side could give,
     * then those amounts multiplied by one common factor so their sum matches the size change.
     * Example: shrinking by 50 with maximal spaces 40 and 60 gives factor 0.5 and final spaces 20
     * and 30. The int casts truncate, so the sum can fall a few units short of the change.
     */
    private Iterable<AContainerNodeWithFreeSpaceToAndBottom> createIterableWithFreeSpaces() {
        final Iterable<AContainerNodeWithFreeSpaceToAndBottom> iterableWithMaxFreeSpaces = createChildWithMaxFreeSpacesIterable();
        final double iterationFactor = calcReduceFactorForEach(iterableWithMaxFreeSpaces);
        final Iterable<AContainerNodeWithFreeSpaceToAndBottom> iterableWithReducedSpaces = createChildWithConcreteSpacesIterator(iterableWithMaxFreeSpaces, iterationFactor);
        return iterableWithReducedSpaces;
    }

    /**
     * True when the wished size on the resize axis is smaller: height for horizontal containers,
     * width otherwise. Each helper returns false for the other orientation, so at most one of them
     * can match.
     */
    private boolean isDecreasing() {
        final Rectangle wishedBounds = m_resizedContainer.getWishedBoundingRect();
        return isHorizontalDecreasingOperation(m_resizedContainer, wishedBounds) || isVerticalDecreasingOperation(m_resizedContainer, wishedBounds);
    }

    private boolean isVerticalDecreasingOperation(final INode resizedNode, final Rectangle wishedBounds) {
        if (isHorizontal()) {
            return false;
        }

        return resizedNode.getBoundingRect().width > wishedBounds.width;
    }

    private boolean isHorizontalDecreasingOperation(final INode resizedNode, final Rectangle wishedBounds) {
        if (isHorizontal()) {
            return resizedNode.getBoundingRect().height > wishedBounds.height;
        }
        else {
            return false;
        }
    }


    /**
     * Growth counterpart of isDecreasing; both are false when the size on the resize axis is
     * unchanged.
     */
    private boolean isIncreasing() {
        final Rectangle wishedBounds = m_resizedContainer.getWishedBoundingRect();
        return isHorizontalIncreasingOperation(m_resizedContainer, wishedBounds) || isVerticalIncreasingOperation(m_resizedContainer, wishedBounds);
    }

    private boolean isVerticalIncreasingOperation(final INode resizedNode, final Rectangle wishedBounds) {
        if (isHorizontal()) {
            return false;
        }

        return resizedNode.getBoundingRect().width < wishedBounds.width;
    }

    private boolean isHorizontalIncreasingOperation(final INode resizedNode, final Rectangle wishedBounds) {
        if (isHorizontal()) {
            return resizedNode.getBoundingRect().height < wishedBounds.height;
        } else {
            return false;
        }
    }





    /**
     * Divides the size change by the summed maximal spaces. When growing, getSizeToReduce is
     * negative, so the factor is negative and the scaled spaces later enlarge the leaves instead
     * of shrinking them. A sum of zero or less trips a soft assert and yields 0, which turns every
     * space into 0, so reduceSpace then changes nothing.
     */
    private double calcReduceFactorForEach(final Iterable<AContainerNodeWithFreeSpaceToAndBottom> iterableWithMaxFreeSpaces) {
        final int sumSpaces = calcSpaceSum(iterableWithMaxFreeSpaces);
        final int sizeToReduceForRightSide = getSizeToReduce();
        if (sumSpaces <= 0) {
            ADebug.SoftAssert(false);
            return 0;
        }

        return ((double)sizeToReduceForRightSide) / sumSpaces;
    }

    private Iterable<AContainerNodeWithFreeSpaceToAndBottom> createChildWithMaxFreeSpacesIterable() {
        final Collection<INode> containerChildrenLeafes = getContainerChildrenLeafes();
        return calcSpaces(containerChildrenLeafes);
    }

    private Collection<INode> getContainerChildrenLeafes() {
        return getContainerChildrenLeavesRecursively(m_resizedContainer);
    }

    /**
     * A node without container children is itself a leaf, so a container that has no container
     * children yields just itself. Each level walks its map's key set, so a node appears once per
     * parent.
     */
    private Collection<INode> getContainerChildrenLeavesRecursively(final INode parent) {
        final Collection<INode> leaves = new ArrayList<INode>();

        final Map<INode, Rectangle> nodesAndBoundsOfContainerChildren = parent.getNodesAndBoundsOfContainerChildren();
        if (parent.getNodesAndBoundsOfContainerChildren().isEmpty()) {
            leaves.add(parent);
        }
        else {
            for(final INode child : nodesAndBoundsOfContainerChildren.keySet()) {
                final Collection<INode> leavesFromChild = getContainerChildrenLeavesRecursively(child);
                leaves.addAll(leavesFromChild);
            }
        }
        return leaves;
    }

    /**
     * When shrinking, each leaf gets its room at the start and the far side from its minimum
     * bounds. When growing, each gets half the per-child increase on both sides. Example: growing
     * a container with two container children from 200 to 300 gives 50 per child and 25 per side;
     * for an odd amount the halving drops a unit. The soft assert marks a call made when neither
     * case holds.
     */
    private Iterable<AContainerNodeWithFreeSpaceToAndBottom> calcSpaces(final Collection<INode> containerChildrenLeafes) {
        final List<AContainerNodeWithFreeSpaceToAndBottom> spaces = new ArrayList<AContainerNodeWithFreeSpaceToAndBottom>();
        if (isDecreasing()) {

            for (final INode child : containerChildrenLeafes) {
                final int freeSpaceTop = getFreeSpaceTop(child);
                final int freeSpaceBottom = getFreeSpaceBottom(child);
                spaces.add(new AContainerNodeWithFreeSpaceToAndBottom(freeSpaceTop, freeSpaceBottom, child));
            }
        }
        else if (isIncreasing()) {
            for(INode child : containerChildrenLeafes) {
                final int wishedSize = ANodeHelper.getSize(m_resizedContainer, getWishedBounds());
                int increaseAmount = calculateAmountToIncreaseForEachChild(wishedSize);
                final int freeSpaceBefore = increaseAmount /2;
                final int freeSpaceAffter = increaseAmount /2;
                spaces.add(new AContainerNodeWithFreeSpaceToAndBottom(freeSpaceBefore, freeSpaceAffter, child));
            }
        }
        else {
            ADebug.SoftAssert(false); // should not get there
        }
        return spaces;
    }

    /**
     * Divides the size change by the number of direct container children of the resized container
     * (at least 1), using integer division. Leaves deeper down each still receive this same
     * amount.
     */
    private int calculateAmountToIncreaseForEachChild(final int wishedSize) {
        final int oldSize = ANodeHelper.getSize(m_resizedContainer, m_resizedContainer.getBoundingRect());
        final Map<INode, Rectangle> nodesAndBounds = m_resizedContainer.getNodesAndBoundsOfContainerChildren();
        int max = Math.max(1, nodesAndBounds.size());
        return (wishedSize - oldSize)
                / max;
    }

    /**
     * Room at the top (horizontal) or left that the node's content does not need: the distance
     * from the node's start to its minimum bounds' start, for example node y 20 and minimum y 35
     * give 15. Without minimum bounds, the room comes from getMinSizeForResize only when this edge
     * was dragged, and is 0 otherwise.
     */
    private int getFreeSpaceTop(final INode node) {

        final Rectangle minimumNodeBounds = node.getMinimumNodeBounds();
        if (isEmpty(minimumNodeBounds)) {
            if (isResizeFromTopOrLeft()) {
                return getMinSizeForResize(node);
            }
            else {
                return 0;
            }
        }
        final Rectangle boundingRect = node.getBoundingRect();
        if (isHorizontal()) {
            final int freeSpace = (minimumNodeBounds.y - boundingRect.y);
            return freeSpace;
        }
        else {
            final int freeSpace = (minimumNodeBounds.x - boundingRect.x);
            return freeSpace;
        }
    }

    /**
     * Far-edge counterpart of getFreeSpaceTop: the node's end minus the minimum bounds' end, for
     * example max Y 120 and minimum max Y 100 give 20. getMaxY and getMaxX are doubles and are
     * truncated.
     */
    private int getFreeSpaceBottom(final INode node) {

        final Rectangle minimumNodeBounds = node.getMinimumNodeBounds();
        if (isEmpty(minimumNodeBounds)) {
            if (isResizeFromBottomOrRight()) {
                return getMinSizeForResize(node);
            }
            else {
                return 0;
            }
        }
        final Rectangle boundingRect = node.getBoundingRect();
        if (isHorizontal()) {
            final int freeSpace = (int) (boundingRect.getMaxY() - minimumNodeBounds.getMaxY());
            return freeSpace;
        }
        else {
            final int freeSpace = (int) (boundingRect.getMaxX() - minimumNodeBounds.getMaxX());
            return freeSpace;
        }
    }

    /**
     * Caps the reduction at the minimum container size times the node's container-child count (at
     * least 1), and returns the node's size on the axis minus that reduction. Example: height 200,
     * two container children and minimum size 30 give a cap of 60; a reduction of 50 stays 50, so
     * the result is 150.
     */
    private int getMinSizeForResize(final INode node) {
        final Dimension size = node.getBoundingRect().getSize();
        final int factor = Math.max(1, node.getNodesAndBoundsOfContainerChildren().size());
        final int minWidth = factor * m_sizeProvider.getMinContainerNodeSize();
        final int sizeToReduce = Math.min(getSizeToReduce(), minWidth);
        if (isHorizontal()) {
            return size.height - sizeToReduce;
        }
        else {
            return size.width - sizeToReduce;
        }
    }

    /**
     * Adds both sides of every entry; an empty input gives 0, which calcReduceFactorForEach treats
     * as an error.
     */
    private int calcSpaceSum(final Iterable<AContainerNodeWithFreeSpaceToAndBottom> containerNodeWithFreeSpaceToRights) {
        int sumSpaces = 0;
        for(final AContainerNodeWithFreeSpaceToAndBottom node : containerNodeWithFreeSpaceToRights) {
            sumSpaces += node.m_freeSpaceTopOrLeft;
            sumSpaces += node.m_freeSpaceBottomOrRight;
        }
        return sumSpaces;
    }

    /**
     * Current size minus wished size on the resize axis: positive when shrinking, negative when
     * growing.
     */
    private int getSizeToReduce() {
        final Rectangle boundingRect = m_resizedContainer.getBoundingRect();
        if (isHorizontal()) {
            return boundingRect.height - getWishedBounds().height;
        }
        else {
            return boundingRect.width - getWishedBounds().width;
        }
    }


    /**
     * Multiplies both sides by the factor and truncates toward zero, keeping the node reference.
     * New entries are built and the input list is left as it is.
     */
    private Iterable<AContainerNodeWithFreeSpaceToAndBottom> createChildWithConcreteSpacesIterator(final Iterable<AContainerNodeWithFreeSpaceToAndBottom> spaces, final double factor) {
        final List<AContainerNodeWithFreeSpaceToAndBottom> childrenWithRealFreeSpaces = new ArrayList<AContainerNodeWithFreeSpaceToAndBottom>();
        for(AContainerNodeWithFreeSpaceToAndBottom space : spaces) {

            final int realFreeSpaceTop = (int)(space.m_freeSpaceTopOrLeft * factor);
            final int realFreeSpaceBottom = (int)(space.m_freeSpaceBottomOrRight * factor);
            childrenWithRealFreeSpaces.add(new AContainerNodeWithFreeSpaceToAndBottom(realFreeSpaceTop, realFreeSpaceBottom, space.childContainer));
        }
        return childrenWithRealFreeSpaces;
    }


    /**
     * Each leaf is trimmed at its start side first and at its far side second. The second
     * rectangle is computed only after the first reduceSpace call has stored its bounds, so it
     * starts from the already trimmed node.
     */
    private void resizeParentAndNeighbors(final Iterable<AContainerNodeWithFreeSpaceToAndBottom> containerChildrenWithFreeSpace) {
        for(final AContainerNodeWithFreeSpaceToAndBottom childWithFreeSpace : containerChildrenWithFreeSpace) {
            reduceSpace(childWithFreeSpace, childWithFreeSpace.m_freeSpaceTopOrLeft, calcSpaceToReduceTopOrLeft(childWithFreeSpace));
            reduceSpace(childWithFreeSpace, childWithFreeSpace.m_freeSpaceBottomOrRight, calcSpaceToReduceBottomOrRight(childWithFreeSpace));
        }
    }

    /**
     * Skips a side whose scaled space is 0, even though its rectangle was already computed.
     * Otherwise the adapter receives the node's current and new bounds before the node takes the
     * new bounds.
     */
    private void reduceSpace(final AContainerNodeWithFreeSpaceToAndBottom childWithFreeSpace, final int freeSpace, final Rectangle spaceToReduceForBottom) {
        if (freeSpace == 0) {
            return;
        }

        final INode childNode = childWithFreeSpace.childContainer;
        AResizeAndDeleteBoundsAdapter boundsAdapter = new AResizeAndDeleteBoundsAdapter(false);
        Rectangle oldBounds = childNode.getBoundingRect();
        Rectangle newBounds = spaceToReduceForBottom;
        boundsAdapter.adaptBoundsAfterResizeOrDelete(childNode, oldBounds, newBounds);
        childNode.setBoundingRect(newBounds);
    }


    private Rectangle calcSpaceToReduceTopOrLeft(final AContainerNodeWithFreeSpaceToAndBottom childWithFreeSpace) {
        final Rectangle spaceToReduceForBottom;
        if (isHorizontal()) {
            spaceToReduceForBottom = calcSpaceForReduceTop(childWithFreeSpace);
        }
        else {
            spaceToReduceForBottom = calcSpaceForReduceLeft(childWithFreeSpace);
        }
        return spaceToReduceForBottom;
    }
    
    private Rectangle calcSpaceToReduceBottomOrRight(final AContainerNodeWithFreeSpaceToAndBottom childWithFreeSpace) {
        final Rectangle spaceToReduceForBottom;
        if (isHorizontal()) {
            spaceToReduceForBottom = calcSpaceForReduceBottom(childWithFreeSpace);
        }
        else {
            spaceToReduceForBottom = calcSpaceForReduceRight(childWithFreeSpace);
        }
        return spaceToReduceForBottom;
    }
    
    /**
     * Moves the top edge down by the free space and shortens the height by the same amount, so the
     * bottom edge stays put. Example: (10, 20, 100, 80) with 15 gives (10, 35, 100, 65). A
     * negative space moves the top up and grows the node instead.
     */
    private Rectangle calcSpaceForReduceTop(final AContainerNodeWithFreeSpaceToAndBottom childWithFreeSpace) {
        final INode childContainer = childWithFreeSpace.childContainer;
        final Rectangle childContainerBounds = childContainer.getBoundingRect();
        final int x = childContainerBounds.x;
        final int y = childContainerBounds.y + childWithFreeSpace.m_freeSpaceTopOrLeft;
        final int width = childContainerBounds.width;
        final int height = childContainerBounds.height - childWithFreeSpace.m_freeSpaceTopOrLeft;
        return new Rectangle(x, y, width, height);
    }

    /**
     * Left-edge counterpart of calcSpaceForReduceTop: x increases and the width decreases by the
     * free space, keeping the right edge fixed.
     */
    private Rectangle calcSpaceForReduceLeft(final AContainerNodeWithFreeSpaceToAndBottom childWithFreeSpace) {
        final INode childContainer = childWithFreeSpace.childContainer;
        final Rectangle childContainerBounds = childContainer.getBoundingRect();
        final int x = childContainerBounds.x + childWithFreeSpace.m_freeSpaceTopOrLeft;
        final int y = childContainerBounds.y;
        final int width = childContainerBounds.width - childWithFreeSpace.m_freeSpaceTopOrLeft;
        final int height = childContainerBounds.height;
        return new Rectangle(x, y, width, height);
    }

    /**
     * Keeps the origin and shortens only the height, so only the bottom edge moves; for example,
     * height 65 with space 10 gives 55.
     */
    private Rectangle calcSpaceForReduceBottom(final AContainerNodeWithFreeSpaceToAndBottom childWithFreeSpace) {
        final INode childContainer = childWithFreeSpace.childContainer;
        final Rectangle childContainerBounds = childContainer.getBoundingRect();
        final int x = childContainerBounds.x;
        final int y = childContainerBounds.y;
        final int width = childContainerBounds.width;
        final int height = childContainerBounds.height - childWithFreeSpace.m_freeSpaceBottomOrRight;
        return new Rectangle(x, y, width, height);
    }

    /**
     * Keeps the origin and shortens only the width, so only the right edge moves.
     */
    private Rectangle calcSpaceForReduceRight(final AContainerNodeWithFreeSpaceToAndBottom childWithFreeSpace) {
        final INode childContainer = childWithFreeSpace.childContainer;
        final Rectangle childContainerBounds = childContainer.getBoundingRect();
        final int x = childContainerBounds.x;
        final int y = childContainerBounds.y;
        final int width = childContainerBounds.width - childWithFreeSpace.m_freeSpaceBottomOrRight;
        final int height = childContainerBounds.height;
        return new Rectangle(x, y, width, height);
    }

    /**
     * The start edge counts as dragged when both its coordinate and the size differ between the
     * construction-time bounds and the wished bounds. A pure move changes the coordinate but not
     * the size, so it gives false.
     */
    private boolean isResizeFromTopOrLeft() {
        if (isHorizontal()) {
            return ((int)(m_oldBounds.getY())) != ((int)(getWishedBounds().getY())) && ((int)(m_oldBounds.getHeight())) != ((int)(getWishedBounds().getHeight()));
        }
        else {
            return ((int)(m_oldBounds.getX())) != ((int)(getWishedBounds().getX())) && ((int)(m_oldBounds.getWidth())) != ((int)(getWishedBounds().getWidth()));
        }
    }

    /**
     * Same test for the far edge, using getMaxY or getMaxX. Dragging only the top edge leaves the
     * far edge in place, so this returns false in that case.
     */
    private boolean isResizeFromBottomOrRight() {
        if (isHorizontal()) {
            return ((int)(m_oldBounds.getMaxY())) != ((int)(getWishedBounds().getMaxY())) && ((int)(m_oldBounds.getHeight())) != ((int)(getWishedBounds().getHeight()));
        }
        else {
            return ((int)(m_oldBounds.getMaxX())) != ((int)(getWishedBounds().getMaxX())) && ((int)(m_oldBounds.getWidth())) != ((int)(getWishedBounds().getWidth()));
        }
    }

    /**
     * Only null counts as empty; a zero-size rectangle is treated as real minimum bounds.
     */
    private boolean isEmpty(final Rectangle bounds) {
        return bounds == null;
    }





    private Rectangle getWishedBounds() {
        return m_resizedContainer.getWishedBoundingRect();
    }

    protected final boolean isHorizontal() {
        return m_resizedContainer.isHorizontal();
    }



    /**
     * Pairs a leaf node with the room to take from its start and far side on the resize axis.
     * Equality and hash use only the node, so two entries for one node with different spaces
     * compare equal.
     */
    private 	static class AContainerNodeWithFreeSpaceToAndBottom {
        public final int m_freeSpaceTopOrLeft;
        public final int m_freeSpaceBottomOrRight;
        public final INode childContainer;

        private AContainerNodeWithFreeSpaceToAndBottom(final int freeSpaceTop, final int freeSpaceBottom, final INode childContainer) {
            m_freeSpaceTopOrLeft = freeSpaceTop;
            m_freeSpaceBottomOrRight = freeSpaceBottom;
            this.childContainer = childContainer;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof AContainerNodeWithFreeSpaceToAndBottom)) return false;

            final AContainerNodeWithFreeSpaceToAndBottom that = (AContainerNodeWithFreeSpaceToAndBottom) o;

            if (!childContainer.equals(that.childContainer)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return childContainer.hashCode();
        }

        @Override
        public String toString() {
            return "AContainerNodeWithFreeSpaceToAndBottom{" +
                    "m_freeSpaceTop=" + m_freeSpaceTopOrLeft +
                    ", m_freeSpaceBottom=" + m_freeSpaceBottomOrRight +
                    ", childContainer=" + childContainer +
                    '}';
        }
    }
}
