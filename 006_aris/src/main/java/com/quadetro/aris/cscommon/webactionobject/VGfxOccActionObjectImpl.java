/*
 * Carries one graphic occurrence as a VGfxOccActionObject: raw byte data plus the parent union,
 * z-order, position and size. The full constructor sets all of these along with the item kind, and
 * createCopy returns a clone typed as VActionObject.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VGfxOccActionObject;

/**
 WebActionObject Implementation of GfxOcc objects
 @Implements VGfxOccActionObject
*/
public class VGfxOccActionObjectImpl extends VGfxOccActionObject
                                     implements Cloneable
{
  public VGfxOccActionObjectImpl()
  {
  }
  
  public VGfxOccActionObjectImpl(VActionObjectId id,
                                 byte[] data,
                                 VActionObjectId parentID,
                                 int zorder,
                                 VPosition pos,
                                 VPosition size )
  {
    m_ID = id;
    m_iItemKind = 60005;
    // The byte array is kept by reference, not copied, so the caller must not change or reuse it
    // after passing it in.
    m_Data = data;
    m_ParentUnionId = parentID;
    m_iZOrder = zorder;
    m_Position = pos;
    m_Size = size;
  }
  
 /**
  * creates a shallow copy of the VGfxOccActionObjectImpl object
  * @see com.quadetro.aris.cltech.common.core.webactionobject.VActionObject#createCopy()
  */
  public VActionObject createCopy() {
    try {
      return (VActionObject)clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      // null signals a failed clone; the exception is only printed, not rethrown.
      return null;
    }
  }
}
