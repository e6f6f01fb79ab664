/*
 * Option-statement node whose base stays unset (null) until setBase is called.
 */
package com.quadetro.aris.server.services.rpts.converter.tree;

import com.quadetro.aris.server.services.rpts.converter.ArisVBTree;

/**
 * Option-Statements: Option Explicit und Option Base
 */
public class OptionNode extends ArisVBTree
{
  private Integer base = null;
  
  public int getTreeNodeType()
  {
    return 10;
  }

  public void setBase(int base)
  {
    this.base = new Integer(base);
  }
  
  public boolean isBaseSet()
  {
    return this.base != null;
  }
  
  public int getBase()
  {
    // Requires isBaseSet() to be true, because unboxing the null default throws
    // NullPointerException.
    return this.base.intValue();
  }
}
