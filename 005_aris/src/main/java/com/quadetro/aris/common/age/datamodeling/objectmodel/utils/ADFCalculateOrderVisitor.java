/*
 * Walks the data flow graph from a start element, descending into the children of container nodes
 * and following each connectable node's incoming edge back to its source. Every step along an edge
 * lowers the current level by one, and the lowest level reached is kept in minLevel. Children stay
 * on their parent's level. The visited set lives as long as the visitor, so each element is
 * handled once, cycles end, and an instance serves one walk; read getMinLevel after accept
 * returns.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.utils;

import com.quadetro.aris.common.age.datamodeling.objectmodel.ADFElement;
import com.quadetro.aris.common.age.datamodeling.objectmodel.edges.ADFlowEdge;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConnectableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.INodeWithChildren;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.ADFDefaultVisitor;

import java.util.HashSet;

public class ADFCalculateOrderVisitor extends ADFDefaultVisitor {

  @Override
  public void visit(ADFElement pEle) {
    // An element reached on a second path is skipped, so it keeps the level of the path that
    // reached it first.
    if (recursionSafety.contains(pEle)) {
      return;  // paranoid ?
    }
    recursionSafety.add(pEle);
    doIt(pEle);
  }

  protected void doIt(ADFElement pEle) {
    if (pEle instanceof INodeWithChildren) {
      ADFNode[] children = ((INodeWithChildren) pEle).getChildren();
      for (ADFNode child: children) {
        child.accept(this);
      }
    }
    if (pEle instanceof ADFConnectableNode) {
      ADFConnectableNode conNode = (ADFConnectableNode) pEle;
      ADFlowEdge incomingEdge = conNode.getIncomingEdge();
      // The level is lowered only while the source is visited and restored afterwards, so siblings
      // later in the walk see their parent's level again. Example: A fed by B, fed by C, started
      // at A gives levels 0, -1, -2 and a minLevel of -2.
      if (incomingEdge != null) {
        int level = getLevel();
        setLevel(level -1);
        incomingEdge.getSource().accept(this);
        setLevel(level);
      }
    }
  }

  private final HashSet<ADFElement> recursionSafety = new HashSet<ADFElement>();

  /**
   * Starts at 0 and only moves down, so it is never positive; a graph with no incoming edges
   * leaves it at 0.
   */
  private int minLevel;

  public int getMinLevel() {
    return minLevel;
  }

  private int currentLevel;

  public ADFCalculateOrderVisitor() {
    super(true);
    currentLevel = 0;
  }

  private void setLevel(int pLevel) {
    if (pLevel < minLevel) {
      minLevel = pLevel;
    }
    currentLevel = pLevel;
  }

  public int getLevel() {
    return currentLevel;
  }
}
