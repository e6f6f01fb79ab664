/*
 * Action object for a date attribute definition. The constructor fills the inherited id, parent
 * id, language id, attribute type and VDate value, and fixes the item kind at 20001. createCopy
 * returns a clone cast to VActionObject, or prints the exception and returns null when cloning is
 * refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrDateDefActionObjectImpl extends VAttrDateDefActionObject implements Cloneable
{
  public VAttrDateDefActionObjectImpl() {}
  
  /**
   * The parent id comes before the language id here, unlike the blob, long and period variants.
   */
  public VAttrDateDefActionObjectImpl(	VActionObjectId attrOid,
                                        VActionObjectId parentOid,
                                        VNodeId langId,
                                        int attrType,
                                        VDate dateValue)
    {
      m_ID = attrOid;
      m_iItemKind = 20001;
      m_iAttrType = attrType;
      m_ParentID = parentOid;
	  m_LangId = langId;
	  m_DateValue = dateValue;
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
