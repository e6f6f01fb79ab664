/*
 * Holds one extended connection occurrence as a VExtCxnOccActionObject. The full constructor fills
 * every field at once and stamps the item kind. The no-argument constructor leaves the fields as
 * the superclass sets them. createCopy duplicates the object through clone and hands it back typed
 * as VActionObject, so callers can copy it without knowing its concrete class.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPen;
import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject;

/**
 WebActionObject Implementation of Extended Connection Occurrence objects
 @Implements VExtCxnOccActionObject
*/
public class VExtCxnOccActionObjectImpl extends VExtCxnOccActionObject
	                                                  implements Cloneable {
	public VExtCxnOccActionObjectImpl()
	{
		// Only the superclass defaults apply here; m_iItemKind is set solely by the full
		// constructor below.
		super();
	}
 /**
  * Creates an  ExtCxnOccActionObject with passed variables
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VExtCxnOccActionObject
  */
	public VExtCxnOccActionObjectImpl( VActionObjectId m_ID,
											  VActionObjectId m_DefnId,
											  VActionObjectId m_ParentUnionId,
											  int m_iZOrder,
											  int m_iFlags,
	                          VPen m_Pen,
											  VActionObjectId m_FromObjOccID,
											  VActionObjectId m_ToObjOccID,
											  VPosition[] m_Points,
											  boolean m_bHasAccess)
	{
		this.m_ID = m_ID;
		this.m_iItemKind = 30005;
		this.m_DefnId = m_DefnId;
		this.m_ParentUnionId = m_ParentUnionId;
		this.m_iZOrder = m_iZOrder;
		this.m_iFlags = m_iFlags;
		this.m_Pen = m_Pen;
		this.m_FromObjOccID = m_FromObjOccID;
		this.m_ToObjOccID = m_ToObjOccID;
		// The caller's array is stored as is, not copied, so later changes made through the
		// caller's reference show up in this object.
		this.m_Points = m_Points;
		this.m_bHasAccess = m_bHasAccess;
	}

 /**
  * creates a shallow copy of the VExtCxnOccActionObjectImpl object
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VActionObject#createCopy()
  */
  public VActionObject createCopy() {
    try {
      return (VActionObject)clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      // On a refused clone the failure is only printed and null is returned, so callers of
      // createCopy must be ready for null.
      return null;
    }
  }
}
