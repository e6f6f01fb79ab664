/*
 * Node for an rvalue; it carries no state and only reports node-type code 52.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * RValue
 */
public class RValueNode extends ArisVBTree
{
  /**
   * Konstruktor
   */
  public RValueNode()
  {
    super();
  }

  // ----------------------------------------------------------------------
  // Overrides
  // ----------------------------------------------------------------------
  public int getTreeNodeType()
  {
    return 52;
  }
}
