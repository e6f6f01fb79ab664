/*
 * Base for node descriptions that carry one integer type number; subclasses assign m_type in their
 * constructors and compare it in equals.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISENodeMetaInfo;

public abstract class ASEBaseNodeMetaInfo
implements ISENodeMetaInfo
           
{
  int m_type;

  @Override
  public int getType()
  {
    return this.m_type;
  }
  
  public void setType(int num)
  {
    this.m_type = num;
  }
}
