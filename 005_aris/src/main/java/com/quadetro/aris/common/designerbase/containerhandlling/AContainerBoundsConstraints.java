/*
 * Computes limits for one container and applies them in fitBounds, so that the descendants of its
 * outermost ancestor stay covered. The container's orientation picks two axes: the position axis
 * (x when horizontal, y when vertical) and the other axis. The constructor scans the tree once
 * from the outermost ancestor and stores the limits. fitBounds only compares a proposed rectangle
 * against those stored values.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.utilities.CollectionHelper;

import java.awt.Rectangle;
import java.util.Collection;

/**
 * Stores the max and min position pos and size that a container may have to ensure that all
 * descendants are placed inside this container.
 * Empty containers have at least the minimal size of an empty lane.
 * The ordering of Children within their parent is also considered: On the side of the minPos the first children but not
 * its header (name) will have the same minPos.
 */
public class AContainerBoundsConstraints {

  private final boolean m_horizontal;
  private final int m_minPos;
  private final int m_maxPos;
  private final int m_minSize;

  /**
   * Precondition: the node is a container. Horizontal example: the leftmost leaf in the tree
   * starts at x=400, so getMinLeftBound returns 400-150=250. For a container two levels below the
   * root, diff is 2*150=300 and m_minPos becomes 550, so deeper containers may start further
   * right.
   */
  public AContainerBoundsConstraints(INode container) {
    ADebug.Assert(container.isContainer());
    m_horizontal = container.isHorizontal();
    m_minSize = getMinHeight(container);
    INode common = getOutermostContainer(container);
    m_maxPos = getMinRightBound(common);
    int left = getMinLeftBound(common);
    if (left >= 0) {
      int diff = getHeaderSize() * distance(container, common);
      m_minPos = left + diff;
    } else {
      m_minPos = -1;
    }
  }

  private int getHeaderSize() {
    return m_horizontal ? 150 : 100;
  }

  /**
   * Counts parent steps from container up to ancestor; ancestor must lie on the container's parent
   * chain.
   */
  private int distance(INode container, INode ancestor) {
    int distance = 0;
    while (!container.equals(ancestor)) {
      distance++;
      container = container.getParent();
    }
    return distance;
  }

  /**
   * A leaf contributes its own extent on the other axis, and an empty container gets 150. The
   * first child picks the mode. If it is a container, the minimal heights of the container
   * children are summed; otherwise the extent of the union of the flow elements is used. The
   * result is never below 150.
   */
  private int getMinHeight(INode container) {
    if (!container.isContainer()) {
      return getOtherSize(container);
    }
    Collection<INode> children = container.getEmbeddedChildren();
    if (children.isEmpty()) {
      return 150;
    }
    INode firstChild = CollectionHelper.getFirst(children);
    int minChildrenHeight = 0;
    if (firstChild.isContainer()) {
      minChildrenHeight = sumUpContainers(children);
    } else {
      minChildrenHeight = sumUpFlowElements(children);
    }
    return Math.max(minChildrenHeight, 150);
  }

  private int sumUpFlowElements(Collection<INode> children) {
    // Starts from the first child, which the caller has checked is not a container, so the union
    // covers only flow elements; the result is their combined extent, not a sum.
    Rectangle union = CollectionHelper.getFirst(children).getBoundingRect();
    for (INode child : children) {
      if (!child.isContainer()) {
        union = union.union(child.getBoundingRect());
      }
    }
    return getOtherSize(union);
  }

  private int sumUpContainers(Collection<INode> children) {
    int minHeight = 0;
    for (INode child : children) {
      if (child.isContainer()) {
        minHeight = minHeight + getMinHeight(child);
      }
    }
    return minHeight;
  }

  private int getOtherSize(INode container) {
    return getOtherSize(container.getBoundingRect());
  }

  /**
   * Minimal right bound of the most right non-container child
   */
  private int getMinRightBound(INode commonContainer) {
    // A leaf reports its end position (pos + size). A container reports the largest non-negative
    // end among its descendants, or -1 when there is none.
    if (!commonContainer.isContainer()) {
      return getMaxPos(commonContainer.getBoundingRect());
    }
    int maxPos = -1;
    for (INode child : commonContainer.getEmbeddedChildren()) {
      int min = getMinRightBound(child);
      if (min >= 0) {
        maxPos = Math.max(maxPos, min);
      }
    }
    return maxPos;
  }

  private int getMinLeftBound(INode commonContainer) {
    if (!commonContainer.isContainer()) {
      return getPos(commonContainer.getBoundingRect());
    }
    int minPos = Integer.MAX_VALUE;
    for (INode child : commonContainer.getEmbeddedChildren()) {
      int pos = getMinLeftBound(child);
      if (pos >= 0) {
        minPos = Math.min(minPos, pos);
      }
    }
    // -1 when no leaf with a non-negative position exists; otherwise the leftmost leaf position
    // minus one header size.
    return (minPos == Integer.MAX_VALUE) ? -1 : minPos - getHeaderSize();
  }

  private int getMaxPos(Rectangle bounds) {
    return getPos(bounds) + getSize(bounds);
  }

  private INode getOutermostContainer(INode container) {
    INode currentContainer = container;
    while (currentContainer.getParent() != null) {
      currentContainer = currentContainer.getParent();
    }
    return currentContainer;
  }

  /**
   * latest start position for the current container or -1 for no constraint
   */
  private int getMinPos() {
    return m_minPos;
  }

  /**
   * earliest end position for the current container or -1 for no constraint
   */
  private int getMaxPos() {
    return m_maxPos;
  }

  /**
   * minimal height
   */
  private int getMinSize() {
    return m_minSize;
  }

  /**
   * @param newBounds new bounds for the current container.
   * @return The fitted bounds
   */
  public Rectangle fitBounds(final Rectangle newBounds, Rectangle orginialBounds) {
    Rectangle bounds = new Rectangle(newBounds);
    // Horizontal example with m_minPos 550: a proposed x=600, width=200 becomes x=550, width=250,
    // so the right edge stays at 800 while the left edge is pulled back.
    if (getMinPos() >= 0) {
      if (getPos(bounds) > getMinPos()) {
        int move = getPos(bounds) - getMinPos();
        setSize(bounds, getSize(bounds) + move);
        setPos(bounds, getMinPos());
      }
    }
    int maxPos = getMaxPos(bounds);
    // Continuing with m_maxPos 1000: the right edge at 800 is short by 200, so the width grows to
    // 450 while the position stays as it is.
    if (getMaxPos() >= 0) {
      if (maxPos < getMaxPos()) {
        int move = getMaxPos() - maxPos;
        setSize(bounds, getSize(bounds) + move);
      }
    }
    if (getOtherSize(bounds) < getMinSize()) {
      // Edges are compared on the caller's proposed and original rectangles, not on the adjusted
      // copy. If the start edge of the other axis is unchanged, the growth goes entirely to the
      // end side. If only the end edge is unchanged, the whole deficit is added before the start.
      // Otherwise half is added before it. Example: min size 300, size 200, end edge unchanged:
      // the start drops by 100.
      if (!sameUpperBound(newBounds, orginialBounds)) {
        int grow = getMinSize() - getOtherSize(bounds);
        if (sameLowerBound(newBounds, orginialBounds)) {
          setOtherPos(bounds, getOtherPos(bounds) - grow);
        } else {
          setOtherPos(bounds, getOtherPos(bounds) - (grow / 2));
        }
      }
      setOtherSize(bounds, getMinSize());
    }
    return bounds;
  }

  private boolean sameLowerBound(Rectangle bounds1, Rectangle bounds2) {
    return getOtherPos(bounds1) + getOtherSize(bounds1) == getOtherPos(bounds2) + getOtherSize(bounds2);
  }

  private boolean sameUpperBound(Rectangle bounds1, Rectangle bounds2) {
    return getOtherPos(bounds1) == getOtherPos(bounds2);
  }

  private int getPos(Rectangle bounds) {
    return m_horizontal ? bounds.x : bounds.y;
  }

  private int getSize(Rectangle bounds) {
    return m_horizontal ? bounds.width : bounds.height;
  }

  private int getOtherPos(Rectangle bounds) {
    return m_horizontal ? bounds.y : bounds.x;
  }

  private int getOtherSize(Rectangle bounds) {
    return m_horizontal ? bounds.height : bounds.width;
  }

  private void setPos(Rectangle bounds, int pos) {
    if (m_horizontal) {
      bounds.x = pos;
    } else {
      bounds.y = pos;
    }
  }

  private void setSize(Rectangle bounds, int size) {
    if (m_horizontal) {
      bounds.width = size;
    } else {
      bounds.height = size;
    }
  }

  private void setOtherPos(Rectangle bounds, int pos) {
    if (m_horizontal) {
      bounds.y = pos;
    } else {
      bounds.x = pos;
    }
  }

  private void setOtherSize(Rectangle bounds, int size) {
    if (m_horizontal) {
      bounds.height = size;
    } else {
      bounds.width = size;
    }
  }
}
