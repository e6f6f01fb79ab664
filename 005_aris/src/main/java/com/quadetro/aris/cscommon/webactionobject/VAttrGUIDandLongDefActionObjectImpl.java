/*
 * Action object for an attribute definition holding a GUID and an int value. The constructor fills
 * the inherited id, parent id, language id, attribute type, int value and VGUID value, and fixes
 * the item kind at 20010. createCopy returns a clone cast to VActionObject, or prints the
 * exception and returns null when cloning is refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrGUIDandLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrGUIDandLongDefActionObjectImpl extends VAttrGUIDandLongDefActionObject implements
    Cloneable
{
  public VAttrGUIDandLongDefActionObjectImpl() {}
  
  /**
   * The language id precedes the parent id, and the int value precedes the GUID; positional calls
   * must keep this order.
   */
  public VAttrGUIDandLongDefActionObjectImpl(	VActionObjectId attrOid,
                                                VNodeId langId,
                                                VActionObjectId parentOid,
                                                int attrType,
                                                int longValue,
                                                VGUID guidValue)
    {
      m_ID = attrOid;
      m_iItemKind = 20010;
      m_iAttrType = attrType;
	  m_ParentID = parentOid;
	  m_LangId = langId;
	  m_iLongValue = longValue;
	  m_GUIDValue = guidValue;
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
