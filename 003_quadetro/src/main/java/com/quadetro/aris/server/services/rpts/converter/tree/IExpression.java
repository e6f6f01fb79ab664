/*
 * Interface for nodes that render themselves as expression text, as ExprNode joins it.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

public interface IExpression
{
  public String getExpressionText();
}
