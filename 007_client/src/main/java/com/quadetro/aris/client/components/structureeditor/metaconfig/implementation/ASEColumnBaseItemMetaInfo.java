/*
 * Minimal column entry that names only a child object type; ASEObjectColumnMetaInfo treats such
 * entries as allowed types without a parent or a connection.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnBaseItemMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;

public class ASEColumnBaseItemMetaInfo implements ISEColumnBaseItemMetaInfo
{
  ISEObjectMetaInfo m_childObj;
  
  public ASEColumnBaseItemMetaInfo(ISEObjectMetaInfo childObj)
  {
    this.m_childObj = childObj;
  }

  @Override
  public ISEObjectMetaInfo getChildObjMetaInfo() {
    return m_childObj;
  }
}
