/*
 * Action object for an attribute definition holding both a double and an int value. The
 * constructor fills the inherited id, parent id, language id, attribute type and both values, and
 * fixes the item kind at 20003. createCopy returns a clone, or prints the exception and returns
 * null when cloning is refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleAndLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrDoubleAndLongDefActionObjectImpl extends VAttrDoubleAndLongDefActionObject
    implements Cloneable
{
  public VAttrDoubleAndLongDefActionObjectImpl() {}
  
  /**
   * The double value precedes the attribute type, and the int long value comes last, so positional
   * calls must follow this order.
   */
  public VAttrDoubleAndLongDefActionObjectImpl(	VActionObjectId attrOid,
                                                VNodeId langId,
                                                VActionObjectId parentOid,
                                                double doubleValue,
                                                int attrType,
                                                int longValue)
    {
      m_ID = attrOid;
      m_iItemKind = 20003;
      m_iLongValue = longValue;
      m_iAttrType = attrType;
	  m_ParentID = parentOid;
	  m_LangId = langId;
	  m_dDoubleValue = doubleValue;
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
