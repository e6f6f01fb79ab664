package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Statements of the Case Else branch of a Select Case statement.
 */
public class CaseElseBodyNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 72;
  }
}
