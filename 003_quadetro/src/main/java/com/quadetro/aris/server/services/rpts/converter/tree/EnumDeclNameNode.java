/*
 * Enum declaration name node: getText wraps the base text in a quoted ENUMDECLNAME label, while
 * getName returns the bare name.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class EnumDeclNameNode extends ArisVBTree
{
  public EnumDeclNameNode() {
  }

  public int getTreeNodeType() {
    return 16;
  }

  public String getText() {
    return "ENUMDECLNAME '" + super.getText() + "'";
  }

  public String getName() {
    return super.getText();
  }
}
