/*
 * Action object for a blob attribute definition. The constructor fills the inherited id, parent
 * id, language id, attribute type and byte value, and fixes the item kind at 20012. createCopy
 * returns a clone cast to VActionObject, or prints the exception and returns null when cloning is
 * refused.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class VAttrBlobDefActionObjectImpl extends VAttrBlobDefActionObject implements
    Cloneable
{
  public VAttrBlobDefActionObjectImpl() {}
  
  public VAttrBlobDefActionObjectImpl(	VActionObjectId attrOid,
                                        VNodeId langId,
                                        VActionObjectId parentOid,
                                        int attrType,
                                        byte[] blobValue)
    {
      m_ID = attrOid;
      m_iItemKind = 20012;
      m_iAttrType = attrType;
	  m_ParentID = parentOid;
	  m_LangId = langId;
	  // The array is stored by reference, so later changes the caller makes to it show in this
	  // object.
	  m_BlobValue = blobValue;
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
