/*
 * Action object for a double attribute definition. The constructor fills the inherited id, parent
 * id, language id, attribute type and double value, and fixes the item kind at 20002. createCopy
 * returns a clone cast to VActionObject, or prints the exception and returns null when cloning is
 * refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDoubleDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrDoubleDefActionObjectImpl extends VAttrDoubleDefActionObject implements Cloneable
{
  public VAttrDoubleDefActionObjectImpl() {}

  /**
   * The parent id comes before the language id, and the double value comes before the attribute
   * type.
   */
  public VAttrDoubleDefActionObjectImpl(	VActionObjectId attrOid,
                                            VActionObjectId parentOid,
                                            VNodeId langId,
                                            double doubleValue,
                                            int attrType)
    {
      m_ID = attrOid;
      m_iItemKind = 20002;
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
