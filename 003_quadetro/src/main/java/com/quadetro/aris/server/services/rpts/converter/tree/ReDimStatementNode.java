/*
 * ReDim node carrying one preserve flag that starts false.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Erneutes Definieren eines dynamischen Arrays
 */
public class ReDimStatementNode extends ArisVBTree
{
  private boolean bPreserve = false;

  public int getTreeNodeType()
  {
    return 73;
  }

  public boolean preserve()
  {
    return bPreserve;
  }

  public void doPreserve()
  {
    // The only setter turns the flag on; nothing resets it.
    bPreserve = true;
  }
}
