/*
 * Action object for a period attribute definition. The constructor fills the inherited id, parent
 * id, language id, attribute type and VPeriod value, and fixes the item kind at 20006. createCopy
 * returns a clone cast to VActionObject, or prints the exception and returns null when cloning is
 * refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPeriod;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrPeriodDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrPeriodDefActionObjectImpl extends VAttrPeriodDefActionObject implements Cloneable
{
  public VAttrPeriodDefActionObjectImpl() {}
  
  /**
   * The language id comes before the parent id, as in the blob and long variants, so positional
   * calls must follow this order.
   */
  public VAttrPeriodDefActionObjectImpl(VActionObjectId attrOid,
                                        VNodeId langId,
                                        VActionObjectId parentOid,
                                        int attrType,
                                        VPeriod periodValue)
  {
      m_ID = attrOid;
      m_iItemKind = 20006;
      m_iAttrType = attrType;
      m_ParentID = parentOid;
	  m_LangId = langId;
	  m_PeriodValue = periodValue;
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
