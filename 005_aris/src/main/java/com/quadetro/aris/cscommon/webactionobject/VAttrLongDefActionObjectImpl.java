/*
 * Action object for an int-valued attribute definition. The constructor fills the inherited id,
 * parent id, language id, attribute type and int value, and fixes the item kind at 20005.
 * createCopy returns a clone cast to VActionObject, or prints the exception and returns null when
 * cloning is refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrLongDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrLongDefActionObjectImpl extends VAttrLongDefActionObject implements Cloneable
{
  public VAttrLongDefActionObjectImpl() {}
  
  /**
   * The language id comes before the parent id, as in the blob and period variants.
   */
  public VAttrLongDefActionObjectImpl(	VActionObjectId attrOid,
                                        VNodeId langId,
                                        VActionObjectId parentOid,
                                        int attrType,
                                        int longValue)
    {
      m_ID = attrOid;
      m_iItemKind = 20005;
	  m_iAttrType = attrType;
	  m_ParentID = parentOid;
	  m_LangId = langId;
	  m_iLongValue = longValue;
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
