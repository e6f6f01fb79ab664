/*
 * Action object for an attribute placed on an occurrence. The constructor stores the attribute
 * number, alignment, font id, the width argument (in m_shPort), order number, flags, occurrence id
 * and rotation. It fixes the item kind at 60001 and starts the size at position (0,0). createCopy
 * returns a clone, or prints the exception and returns null when cloning is refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrOccActionObject;

public class VAttrOccActionObjectImpl extends VAttrOccActionObject implements Cloneable
{
  public VAttrOccActionObjectImpl() {}
  
  public VAttrOccActionObjectImpl(	VActionObjectId attrOid,
                                    int attrNum,
                                    short aligment,
                                    VActionObjectId fontId,
                                    short width,
                                    short orderNum,
                                    int flags,
                                    VActionObjectId occId,
                                    short rotation)
  {
    m_ID = attrOid;
    m_iItemKind = 60001;
    m_iAttrTypeNum = attrNum;
    m_shAlignment = aligment;
    m_Font = fontId;
    m_shPort = width;
    m_shOrderNum = orderNum;
    m_iFlags = flags;
    m_OccId = occId;
    // Size is not a constructor argument, so each instance built here starts at (0,0).
    m_size = new VPosition(0,0);
    
    this.m_rotation = rotation;
  }
  public VActionObject createCopy()
  {
    try
    {
      return (VActionObject) this.clone();
    }
    catch (CloneNotSupportedException cloneExc)
    {
      cloneExc.printStackTrace();
    }

    return null;
  }
}
