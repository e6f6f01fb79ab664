/*
 * Lists the embedded children of a container that are themselves containers, ordered by y for
 * horizontal containers and by x otherwise. The constructor sorts them into a set and iterates a
 * list copy of it, so the iteration order is fixed when the object is built. The neighbor and
 * index lookups query that sorted set. The object is its own Iterable, and remove, set and add
 * throw UnsupportedOperationException.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * Unmodifiable iterator over embedded child containers of a container
 *
 */
public final class AEmbeddedContainerIterator implements ListIterator<INode>, Iterable<INode> {

    private final SortedSet<INode> m_sortedEmbeddedContainers;
    private final INode m_containerNode;
    private ListIterator<INode> m_iterator;

    /**
     * Creates an iterator over the embedded child containers of the given container
     *
     * @param container  container node
     */
    public AEmbeddedContainerIterator(final INode container) {
        m_containerNode = container;
        // The comparator returns 0 for equal coordinates, so the TreeSet keeps only the first of
        // several containers at the same y (or x).
        m_sortedEmbeddedContainers = new TreeSet<INode>(createComparator(m_containerNode.isHorizontal()));
        addEmbeddedContainer();
        final List<INode> nodes = new ArrayList<INode>(m_sortedEmbeddedContainers);
        m_iterator = nodes.listIterator();
    }

    private Comparator<INode> createComparator(final boolean horizontal) {
        if (horizontal) {
            return new HorizontalEmbeddedContainerComparator();
        }
        else {
            return new VerticalEmbeddedContainerComparator();
        }
    }


    private void addEmbeddedContainer() {
        for (final INode child : getEmbeddedContainers()) {
            addAmbeddedContainer(child);
        }
    }


    /**
     * Reads the container's current embedded children on each call, copies them into a new list
     * and drops the non-containers, so edits to the result do not reach the container.
     */
    public List<INode> getEmbeddedContainers() {
        final List<INode> embeddedContainer = new ArrayList<INode>(m_containerNode.getEmbeddedChildren());
        final Iterator<INode> iterator = embeddedContainer.iterator();
        while(iterator.hasNext()) {
            final INode embeddedChild = iterator.next();
            if (!embeddedChild.isContainer()) {
                iterator.remove();
            }
        }
        return embeddedContainer;
    }


    private void addAmbeddedContainer(final INode child) {
        m_sortedEmbeddedContainers.add(child);
    }


    /**
     * headSet holds the containers strictly before child, so its last entry is the direct
     * predecessor, or null when child comes first. Example: for containers at y 0, 100 and 200,
     * the one at 100 yields the one at 0.
     */
    public INode getPreviousEmbeddedContainer(final INode child) {
        final List<INode> nodesWith = new ArrayList<INode>(m_sortedEmbeddedContainers.headSet(child));
        if (nodesWith.isEmpty()) {
            return null;
        }
        final ListIterator<INode> iterator = nodesWith.listIterator(nodesWith.size());
        return iterator.previous();
    }

    /**
     * tailSet includes child itself, which is removed before the first remaining entry is taken.
     * With y 0, 100 and 200, the one at 100 yields the one at 200, and the one at 200 yields null.
     */
    public INode getNextEmbeddedContainer(final INode child) {
        final List<INode> embeddedChildren = new ArrayList<INode>(m_sortedEmbeddedContainers.tailSet(child));
        embeddedChildren.remove(child);
        if (embeddedChildren.isEmpty()) {
            return null;
        }
        return embeddedChildren.get(0);
    }


    public boolean hasNext() {
        return m_iterator.hasNext();
    }

    public INode next() {
        return m_iterator.next();
    }

    public boolean hasPrevious() {
        return m_iterator.hasPrevious();
    }

    public INode previous() {
        return m_iterator.previous();
    }

    public int nextIndex() {
        return m_iterator.nextIndex();
    }

    public int previousIndex() {
        return m_iterator.previousIndex();
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public void set(final INode node) {
        throw new UnsupportedOperationException();
    }

    public void add(final INode node) {
        throw new UnsupportedOperationException();
    }


    /**
     * Returns this object, so a second loop shares the cursor and continues where the first one
     * stopped.
     */
    public ListIterator<INode> iterator() {
        return this;
    }

    /**
     * Counts the containers that sort before node; for a node not in the set, this is the position
     * it would take.
     */
    public int indexOf(final INode node) {
        final SortedSet<INode> headSet = m_sortedEmbeddedContainers.headSet(node);
        return headSet.size();
    }

    /**
     * Copies the sorted set on each call; an index out of range throws IndexOutOfBoundsException.
     */
    public INode get(final int index) {
        final List<INode> nodeList = new ArrayList<INode>(m_sortedEmbeddedContainers);
        return nodeList.get(index);
    }

    /**
     * Checks the container's current children, not the set built at construction.
     */
    public boolean isEmpty() {
        return getEmbeddedContainers().isEmpty();
    }

    private static class HorizontalEmbeddedContainerComparator implements Comparator<INode> {

        /**
         * {@inheritDoc}
         * Sorts rectangles beginning with upper top
         */
        public int compare(final INode containerNode, final INode otherContainerNode) {
            if (containerNode.getBoundingRect().y == otherContainerNode.getBoundingRect().y) {
                return 0;

            } else if (containerNode.getBoundingRect().y < otherContainerNode.getBoundingRect().y) {
                return -1;

            } else if (containerNode.getBoundingRect().y > otherContainerNode.getBoundingRect().y) {
                return 1;
            }
            return -1;
        }
    }


    private static class VerticalEmbeddedContainerComparator implements Comparator<INode> {

        /**
         * {@inheritDoc}
         * Sorts rectangles beginning with upper left
         */
        public int compare(final INode containerNode, final INode otherContainerNode) {
            if (containerNode.getBoundingRect().x == otherContainerNode.getBoundingRect().x) {
                return 0;

            } else if (containerNode.getBoundingRect().x < otherContainerNode.getBoundingRect().x) {
                return -1;

            } else if (containerNode.getBoundingRect().x > otherContainerNode.getBoundingRect().x) {
                return 1;
            }
            return -1;
        }
    }
}
