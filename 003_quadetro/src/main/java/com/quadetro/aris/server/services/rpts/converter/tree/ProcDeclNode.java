/*
 * Procedure-declaration node with no state of its own; it only reports node-type code 30.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Prozedur-Deklaration
 */
public class ProcDeclNode extends ArisVBTree
{
  /**
   * Konstruktor
   */
  public ProcDeclNode()
  {
    super();
  }

  // ----------------------------------------------------------------------
  // Overrides
  // ----------------------------------------------------------------------
  public int getTreeNodeType()
  {
    return 30;
  }
}
