/*
 * Represents a union by its own id, the id of the union it sits in, and a z-order. The full
 * constructor sets these with the item kind, and createCopy clones the object.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VUnionActionObject;

/**
 WebActionObject Implementation of VUnionActionObject
 @Implements VUnionActionObject
*/
public class VUnionActionObjectImpl extends VUnionActionObject
                                    implements Cloneable
{
  public VUnionActionObjectImpl()
  {
  }

  /**
   * id and parentid have the same type, so passing them in the wrong order compiles without any
   * warning.
   */
  public VUnionActionObjectImpl( VActionObjectId id,
                                 VActionObjectId parentid,
                                 int zorder )
  {
    m_ID = id;
    m_iItemKind = 60004;
    m_ParentUnionId = parentid;
    m_iZOrder = zorder;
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
