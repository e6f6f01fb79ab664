package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * While ... Wend loop: a condition, a body and comments.
 */
public class WhileStatementNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 62;
  }
}
