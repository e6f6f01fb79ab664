/*
 * New-expression node whose base text holds a class name: getClassName and getExpressionText both
 * return it bare, while getText wraps it in a quoted NEWEXPR label.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class NewExprNode extends ArisVBTree implements IExpression
{
  public NewExprNode() {
  }

  public int getTreeNodeType() {
    return 218;
  }

  public String getText() {
    return "NEWEXPR '" + super.getText() + "'";
  }

  public String getExpressionText() {
    return super.getText();
  }

  public String getClassName() {
    return super.getText();
  }
}
