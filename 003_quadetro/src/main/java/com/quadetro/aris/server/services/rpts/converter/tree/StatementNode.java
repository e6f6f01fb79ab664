package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Statement, Impementiert Instruction bzw. Kette von Instructions
 */
public class StatementNode extends ArisVBTree
{
  public int getTreeNodeType()
  {
    // Fixed code that identifies a statement node.
    return 40;
  }
}
