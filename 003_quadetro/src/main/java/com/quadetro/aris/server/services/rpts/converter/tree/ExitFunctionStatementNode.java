package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Exit Function statement; carries no data beyond its node type code.
 */
public class ExitFunctionStatementNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 81;
  }
}
