package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Name of a Sub or Function declaration, as written, type suffix included.
 */
public class ProcDeclNameNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 31;
  }

  public String getText() {
    return "PROCDECLNAME '" + super.getText() + "'";
  }

  public String getName() {
    return super.getText();
  }
}
