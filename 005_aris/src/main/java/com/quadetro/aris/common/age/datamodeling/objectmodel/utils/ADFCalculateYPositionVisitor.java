/*
 * Reuses the order visitor's walk to find, for every node feeding an incoming edge, the location
 * of the closest visible element on the path that led to it. That element is the edge's target, or
 * the nearest visible container above the target. The found locations are collected in a map from
 * source node to point, and getOptimalPositions returns that same map once accept has returned.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.utils;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithChildren;

import java.awt.Point;
import java.util.HashMap;

public class ADFCalculateYPositionVisitor extends ADFCalculateOrderVisitor {


  private HashMap<ADFNode, Point> mOptimalPosition = new HashMap<ADFNode, Point>();
  private Point lastLocation;

  @Override
  protected void doIt(ADFElement pEle) {
    if (pEle != null && pEle.isVisible()) {
      // An invisible element keeps the location inherited from its caller, so its sources are
      // placed by the nearest visible ancestor.
      lastLocation = pEle.getBoundingRect().getLocation();
    }
    final Point location = lastLocation;
    if (pEle instanceof INodeWithChildren) {
      ADFNode[] children = ((INodeWithChildren) pEle).getChildren();
      for (ADFNode child: children) {
        child.accept(this);
        // Each child starts from this element's location, because a child's own walk ends by
        // clearing lastLocation.
        lastLocation = location;
      }
    }
    if (pEle instanceof ADFConnectableNode) {
      ADFConnectableNode conNode = (ADFConnectableNode) pEle;
      ADFlowEdge incomingEdge = conNode.getIncomingEdge();
      if (incomingEdge != null) {
        final ADFConnectableNode src = incomingEdge.getSource();
        if (lastLocation != null) {
          // The entry is written even when the source was reached before, so the last target that
          // names a source decides its position. Example: if target T sits at (300,120), its
          // source S is mapped to (300,120).
          mOptimalPosition.put(src, lastLocation);
        }
        src.accept(this);
      }
    }
    // Cleared so that a location never leaks to an element that is reached later through a
    // different path.
    lastLocation = null;
  }

  public HashMap<ADFNode, Point> getOptimalPositions() {
    return mOptimalPosition;
  }
}
