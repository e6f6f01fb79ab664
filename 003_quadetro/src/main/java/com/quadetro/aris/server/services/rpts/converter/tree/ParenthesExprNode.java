/*
 * Node for an expression in parentheses; it adds no state and differs from the base tree only by
 * type code 213.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Eine Expression in Klammern
 */
public class ParenthesExprNode extends ArisVBTree
{
  /**
   * Konstruktor
   */
  public ParenthesExprNode()
  {
    super();
  }

  // ----------------------------------------------------------------------
  // Overrides
  // ----------------------------------------------------------------------
  public int getTreeNodeType()
  {
    return 213;
  }
}
