/*
 * Expression node whose text joins its children's expression text. getExpressionText walks from
 * the first child through each sibling, appends each IExpression child and skips the others.
 * Nothing goes between the parts, so children "a" and "1" give "a1", and no children gives "".
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import antlr.collections.AST;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

public class ExprNode extends ArisVBTree implements IExpression
{
  public int getTreeNodeType() {
    return 200;
  }

  public String getExpressionText()
  {
    StringBuffer text = new StringBuffer();
    for (AST child = getFirstChild(); child != null; child = child.getNextSibling()) {
      if (child instanceof IExpression) {
        text.append(((IExpression)child).getExpressionText());
      }
    }

    return text.toString();
  }
}
