/*
 * Line-end tree node whose getText always returns "LINEEND", whatever its base text.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class LineendNode extends ArisVBTree
{
  public LineendNode() {
  }

  public int getTreeNodeType() {
    return 91;
  }

  public String getText() {
    return "LINEEND";
  }
}
