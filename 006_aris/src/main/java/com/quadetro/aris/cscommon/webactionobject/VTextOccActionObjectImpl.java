/*
 * Places one text occurrence. The full constructor records its position, its alignment, the
 * definition it shows, its parent union, its z-order and its flags, and stamps the item kind.
 * createCopy clones the object and returns it as VActionObject.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VPosition;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextOccActionObject;

/**
 WebActionObject Implementation of a VTextOccActionObject
 @Implements VTextOccActionObject
*/
public class VTextOccActionObjectImpl extends VTextOccActionObject
	                                      implements Cloneable
{
  public VTextOccActionObjectImpl()
  {
  }

  /**
   * Mind the argument order: position and alignment come first, then definition id, parent id,
   * z-order and flags. The two VActionObjectId parameters share a type, so swapping them still
   * compiles.
   */
  public VTextOccActionObjectImpl(VActionObjectId id,
                                  VPosition pos,
                                  short align,
                                  VActionObjectId defid,
                                  VActionObjectId parentid,
                                  int zorder,
                                  int flags)
  {
    m_ID = id;
    m_iItemKind = 30004;
    m_Position = pos;
    m_shAlignment = align;
    m_DefnId = defid;
    m_ParentUnionId = parentid;
    m_iZOrder = zorder;
    m_iFlags = flags;
  }
  
  public VActionObject createCopy() {
    try {
      return (VActionObject)clone();
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }
}
