/*
 * Type-name node. getText decorates the raw text as TYPEDECLNAME 'T', while getName returns the
 * plain name T.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class TypeDeclNameNode extends ArisVBTree
{
  public int getTreeNodeType()
  {
    return 18;
  }

  public String getText()
  {
    return "TYPEDECLNAME '" + super.getText() + "'";
  }

  public String getName()
  {
    return super.getText();
  }
}
