/*
 * Post-processes a drag: for each moved or resized node it adjusts containers, neighbors and
 * children, then handles containers dragged completely outside their top-level ancestor. Plain
 * nodes only get their parent containers fitted. A moved container that has a parent hands all
 * nodes to the neighbor move fitter and ends the loop. A resized container is fitted either on
 * each axis separately or by the children and neighbor fitter.
 */
package com.quadetro.aris.common.designerbase.containerhandlling;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;

public final class AContainerBoundsFitter {
  /**
   * Move and resize containers if necessary.
   */
  public static void fitBoundsForNodesAndParentAndNeighbors(INodesProvider data, ISizeProvider sizeProvider) {
    fitBoundsForNodesAndParentAndNeighbors(data, sizeProvider, true);
  }

  /**
   * With isDiaagrammView false, moved containers are not handed to the neighbor shifter, diagonal
   * resizes take the single fitter path, and the width adapter is never run.
   */
  static void fitBoundsForNodesAndParentAndNeighbors(INodesProvider data, ISizeProvider sizeProvider, boolean isDiaagrammView) {
    for (INode node : data.getMovedAndResizedNodes()) {
      //work on copies so the stored bounds of the node are not manipulated:
      Rectangle originalBounds = new Rectangle(node.getBoundingRect());
      Rectangle wishedBounds = new Rectangle(node.getWishedBoundingRect());
      // For plain nodes the parent containers are fitted first; the wished rectangle copy, taken
      // before that fitting, is then stored as the node's bounds.
      if (!node.isContainer()) {
        //regular node: just fit the bounds of the parent container:
        AParentContainerBoundsFitter.fitBoundsOfParentContainersRecursively(node, sizeProvider, data);
        //ensure that the bounds have been set:
        node.setBoundingRect(wishedBounds);
        continue;
      }
      //here we have only containers!
      INode parent = node.getParent();
      boolean movedNode = node.isMoved();
      boolean resizedNode = node.isResized();

      if (movedNode && node.isContainer() && isDiaagrammView && parent != null) {
        shiftNeighbors(data);
        // The neighbor fitter receives the whole provider, so the loop stops here and any
        // remaining nodes get no individual resize handling; the outside-parent check after the
        // loop still runs.
        break;
      }

      //next: node may only be resized:
      if (resizedNode) {
        // A resize that changes both width and height is split into two single-axis steps.
        if (isDiaagrammView && isDiagonalResize(originalBounds, wishedBounds)) {
          resizeVerticallyAndHorizontally(sizeProvider, node, originalBounds);
        } else {
          adaptBoundsOfNeighborsAndChildrenAndParent(sizeProvider, node);
          if (isDiaagrammView) {
            new AContainerWidthAdapter().adaptBoundsAfterResize(node);
          }
        }
      }
    }
    handleContainersMovedOutsideTheirParent(data);
  }

  private static void handleContainersMovedOutsideTheirParent(INodesProvider data) {
    Collection<INode> nodesMovedOutsizeParent = getNodesMovedOutsizeParent(data.getMovedAndResizedNodes());
    new AResizeAndDeleteBoundsAdapter(false)
        .adaptContainerBoundsAfterChildrenMovedOutside(nodesMovedOutsizeParent);
  }

  private static Collection<INode> getNodesMovedOutsizeParent(Collection<? extends INode> nodes) {
    Collection<INode> result = new ArrayList<>();
    for (INode node : nodes) {
      if (isMovedOutSideContainer(node)) {
        result.add(node);
      }
    }
    return result;
  }

  /**
   * Only moved containers count, and only if no ancestor moved too, since they then moved along
   * with it. Such a container counts as outside when its wished rectangle does not intersect the
   * current bounds of its root ancestor. A root container has no top-level parent and never
   * qualifies.
   */
  private static boolean isMovedOutSideContainer(INode node) {
    if (!node.isContainer() || !node.isMoved()) {
      return false;
    }
    if (someParentMoved(node)) {
      return false;
    }
    return movedOutSideToplevelParent(node);
  }

  private static boolean movedOutSideToplevelParent(INode node) {
    INode parent = getToplevelParent(node);
    return parent != null && !parent.getBoundingRect().intersects(node.getWishedBoundingRect());
  }

  private static INode getToplevelParent(INode node) {
    INode parent = node.getParent();
    if (parent == null) {
      return null;
    }
    while (parent.getParent() != null) {
      parent = parent.getParent();
    }
    return parent;
  }

  private static boolean someParentMoved(INode node) {
    INode current = node.getParent();
    while (current != null) {
      if (current.isMoved()) {
        return true;
      }
      current = current.getParent();
    }
    return false;
  }

  private static boolean isDiagonalResize(Rectangle originalBounds, Rectangle wishedBounds) {
    return wishedBounds.width != originalBounds.width && wishedBounds.height != originalBounds.height;
  }

  private static void resizeVerticallyAndHorizontally(ISizeProvider sizeProvider, INode node, Rectangle orginialBounds) {
    // Copy of the full requested rectangle, restored at the end because the single-axis steps
    // overwrite the wished rectangle. Example: a horizontal node, original 100x50, wished 200x80.
    // The width step runs the width adapter, the height step sets the wished rectangle to 100x80
    // for the fitter, and the last line restores 200x80.
    Rectangle wishedBounds = new Rectangle(node.getWishedBoundingRect());
    if (node.isHorizontal()) {
      resizeHorizontally(sizeProvider, node, orginialBounds);
      resizeVertically(sizeProvider, node, orginialBounds, wishedBounds);
    } else {
      resizeVertically(sizeProvider, node, orginialBounds, wishedBounds);
      resizeHorizontally(sizeProvider, node, orginialBounds);
    }
    node.setWishedBoundingRect(wishedBounds);
  }

  private static void resizeHorizontally(ISizeProvider sizeProvider, INode node, Rectangle originalBounds) {
    if (node.isHorizontal()) { //horizontal node --> change width and adapt all child nodes
      new AContainerWidthAdapter().adaptBoundsAfterResize(node);
    } else { //vertical node -> change height
      Rectangle wishedBoundingRect = node.getWishedBoundingRect();
      // Keeps the wished width but resets the height to the original, so the fitter sees a change
      // on one axis only.
      node.setWishedBoundingRect(new Rectangle(
          wishedBoundingRect.x, wishedBoundingRect.y, wishedBoundingRect.width, originalBounds.height));
      adaptBoundsOfNeighborsAndChildrenAndParent(sizeProvider, node);
    }
  }

  private static void resizeVertically(ISizeProvider sizeProvider, INode node, Rectangle originalBounds, Rectangle wishedBounds) {
    if (node.isHorizontal()) { //horizontal node --> change height
      node.setWishedBoundingRect(new Rectangle(
          wishedBounds.x, wishedBounds.y, originalBounds.width, wishedBounds.height));
      adaptBoundsOfNeighborsAndChildrenAndParent(sizeProvider, node);
    } else { //vertical node -> change width and adapt all
      new AContainerWidthAdapter().adaptBoundsAfterResize(node);
    }
  }

  private static void adaptBoundsOfNeighborsAndChildrenAndParent(ISizeProvider sizeProvider, INode node) {
    AContainerChildrenNeighborBoundsFitter fitter = new AContainerChildrenNeighborBoundsFitter(node, sizeProvider);
    fitter.fitBounds();
  }

  private static void shiftNeighbors(INodesProvider data) {
    ANeighborContainerMoveLocationFitter fitter = new ANeighborContainerMoveLocationFitter(data);
    fitter.moveBoundsOfContainerNeighbors();
  }
}
