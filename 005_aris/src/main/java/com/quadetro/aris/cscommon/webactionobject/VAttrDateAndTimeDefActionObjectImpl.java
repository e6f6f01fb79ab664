/*
 * Action object for a date-and-time attribute definition. The constructor fills the inherited id,
 * parent id, language id, attribute type and VDateAndTime value, and fixes the item kind at 20009.
 * createCopy returns a clone cast to VActionObject, or prints the exception and returns null when
 * cloning is refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDateAndTime;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrDateAndTimeDefActionObjectImpl extends VAttrDateAndTimeDefActionObject implements
    Cloneable
{
  public VAttrDateAndTimeDefActionObjectImpl() {}
  
  /**
   * The language id comes before the parent id here, unlike the date and double variants, so
   * positional calls must follow this order.
   */
  public VAttrDateAndTimeDefActionObjectImpl(	VActionObjectId attrOid,
                                                VNodeId langId,
                                                VActionObjectId parentOid,
                                                int attrType,
                                                VDateAndTime dateAndTimeValue)
  {
    m_ID = attrOid;
    m_iItemKind =  20009;
    m_iAttrType = attrType;
    m_ParentID = parentOid;
    m_LangId = langId;
    m_DateAndTimeValue = dateAndTimeValue;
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
