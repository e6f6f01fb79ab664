package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Name of the procedure of a Declare statement, as written.
 */
public class DeclareDeclNameNode extends ArisVBTree
{
  public int getTreeNodeType() {
    return 37;
  }

  public String getText() {
    return "DECLAREDECLNAME '" + super.getText() + "'";
  }

  public String getName() {
    return super.getText();
  }
}
