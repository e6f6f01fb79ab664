/*
 * Describes an attribute column: the attribute type it shows, a target column number and the
 * object types the column may target. Each target object type is kept in an allowed (true) or
 * disallowed (false) group. The constructor puts every given target object into the allowed group,
 * and setTargetObjectAllowed moves an object between the two groups. getTargetObjects,
 * isTargetObjectAllowed and isAllowed read only the allowed group.
 */
package com.quadetro.aris.client.components.structureeditor.metaconfig.implementation;

import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASEGroup;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ISEAttributeColumnMetaInfoSave;

import java.util.HashMap;
import java.util.Locale;

public class ASEAttributeColumnMetaInfo
extends ASEBaseColumnMetaInfo
implements ISEAttributeColumnMetaInfo, ISEAttributeColumnMetaInfoSave
{
  ISEAttributeMetaInfo m_attrMetaInfo;
  int m_targetColumnNum;
  /**
   * The group key is the allowed flag: true holds the allowed target objects, false holds the ones
   * that were switched off.
   */
  ASEGroup<Boolean,ISEObjectMetaInfo> m_targetObjects;

  public ASEAttributeColumnMetaInfo(
      int id, HashMap<Locale, String> names, ISEAttributeMetaInfo attrMetaInfo, int targetColumnNum, ISEObjectMetaInfo[] targetObj, int position, boolean hide)
  {
    super(id, position, hide, names);
    this.m_attrMetaInfo = attrMetaInfo;
    this.m_targetColumnNum = targetColumnNum;
    this.m_targetObjects = new ASEGroup<Boolean, ISEObjectMetaInfo >();
    this.m_targetObjects.addAll(true,targetObj);
  }

  @Override
  public int getTargetColumnNum()
  {
    return m_targetColumnNum;
  }
  
  @Override
  public void setTargetObjectAllowed(ISEObjectMetaInfo objectMetaInfo, boolean allowed) 
  {
    // Moves the object only when it is not already in the requested group, so repeating a call
    // changes nothing. Example: o starts under true; setTargetObjectAllowed(o, false) removes it
    // from true and adds it under false, after which isTargetObjectAllowed(o) returns false.
    if(!m_targetObjects.contains(allowed,objectMetaInfo))
    {
      m_targetObjects.remove(!allowed,objectMetaInfo);
      m_targetObjects.add(allowed, objectMetaInfo);
    }
  }

  @Override
  public boolean isTargetObjectAllowed(ISEObjectMetaInfo o) 
  {
    return m_targetObjects.contains(true, o);
  }

  @Override
  public ISEObjectMetaInfo[] getTargetObjectsIgnoreAllowProperty() 
  {
    return m_targetObjects.getAllEntries(new ISEObjectMetaInfo[0]);
  }

  @Override
  public ISEObjectMetaInfo[] getTargetObjects() 
  {
    return m_targetObjects.getGroup(true,new ISEObjectMetaInfo[0]);
  }

  @Override
  public ISEAttributeMetaInfo getAllowedType() 
  { 
    return this.m_attrMetaInfo;
  }

  @Override
  public boolean isAllowed() 
  {
    // The column counts as allowed when at least one target object is still in the true group, so
    // an empty target array passed to the constructor gives false.
    ISEObjectMetaInfo[] targetObjects = m_targetObjects.getGroup(true, new ISEObjectMetaInfo[0]);
    if(targetObjects != null)
    {
      return targetObjects.length > 0;  
    }
    return false;
  }
}
