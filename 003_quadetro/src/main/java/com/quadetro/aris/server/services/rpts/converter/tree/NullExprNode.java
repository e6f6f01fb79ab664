/*
 * Null-expression node whose expression text is always "null", whatever its token text.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class NullExprNode extends ArisVBTree implements IExpression
{
  public NullExprNode() {
  }

  public int getTreeNodeType() {
    return 221;
  }

  public String getExpressionText() {
    return "null";
  }
}
