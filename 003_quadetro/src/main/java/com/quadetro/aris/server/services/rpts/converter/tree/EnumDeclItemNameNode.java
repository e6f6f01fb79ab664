/*
 * Enum item name node: getText wraps the base text in a quoted ENUMDECLITEMNAME label, while
 * getName returns the bare name.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class EnumDeclItemNameNode extends ArisVBTree
{
  public EnumDeclItemNameNode() {
  }

  public int getTreeNodeType() {
    return 14;
  }

  public String getText() {
    return "ENUMDECLITEMNAME '" + super.getText() + "'";
  }

  public String getName() {
    return super.getText();
  }
}
