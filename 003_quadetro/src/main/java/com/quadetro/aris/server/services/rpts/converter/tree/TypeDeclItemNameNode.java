/*
 * Item-name node in a type declaration. getText adds a label and quotes, while getName returns the
 * bare text, so "x" shows as TYPEDECLITEMNAME 'x'.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class TypeDeclItemNameNode extends ArisVBTree
{
  public int getTreeNodeType()
  {
    return 20;
  }

  public String getText()
  {
    return "TYPEDECLITEMNAME '" + super.getText() + "'";
  }

  public String getName()
  {
    return super.getText();
  }
}
