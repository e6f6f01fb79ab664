package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Root of a converted script: declarations, statements, comments and line ends in source order.
 */
public class ProgramNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 1;
  }
}
