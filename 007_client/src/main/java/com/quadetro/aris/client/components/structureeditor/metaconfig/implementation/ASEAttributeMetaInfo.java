/*
 * Attribute type identified by its type number, which the constructor writes straight into the
 * inherited field.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;

public class ASEAttributeMetaInfo
  extends ASEBaseNodeMetaInfo
  implements ISEAttributeMetaInfo, Cloneable
{  
  public ASEAttributeMetaInfo(int attrNum)
  {
    super.m_type = attrNum;
  }
  
  /**
   * Equal to any ISEAttributeMetaInfo with the same type number, whatever its class.
   */
  @Override
  public boolean equals(Object obj)
  {
    if(((obj instanceof ISEAttributeMetaInfo) && ((ISEAttributeMetaInfo)obj).getType() == this.getType()))
      return true;
    return false;
  }
}
