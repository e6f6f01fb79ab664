/*
 * Declaration node for a variable or constant, holding a single modifier code that starts as
 * MODIFIER_NONE.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Represents DIM-Statement that declares an item
 */
public class VarConstDeclNode extends ArisVBTree
{
  public final static int MODIFIER_NONE     = 0;
  public final static int MODIFIER_CONST    = 1;
  public final static int MODIFIER_GLOBAL   = 2;

  private int modifier = MODIFIER_NONE;

  public int getTreeNodeType()
  {
    return 12;
  }

  public void setConstant()
  {
    modifier = MODIFIER_CONST;
  }

  /**
   * Each setter overwrites the field, so the last call wins and const and global cannot both be
   * recorded.
   */
  public void setGlobal()
  {
    modifier = MODIFIER_GLOBAL;
  }

  public int getModifier()
  {
    return modifier;
  }
}
