package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Select Case statement: the select expression, the cases, a Case Else body and comments.
 */
public class SelectCaseStatementNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 69;
  }
}
