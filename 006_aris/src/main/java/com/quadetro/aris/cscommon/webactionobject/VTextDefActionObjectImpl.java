/*
 * Text definition action object known only by its id; the one-argument constructor sets that id
 * and the item kind, and createCopy clones the object.
 */
package com.quadetro.aris.cscommon.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VTextDefActionObject;

/**
 WebActionObject-Implementation of a VTextDefActionObject
 @Implements VTextDefActionObject
*/
public class VTextDefActionObjectImpl extends VTextDefActionObject
                                      implements Cloneable 
{
  /**
   * Sets neither the id nor the item kind, so both keep the superclass values.
   */
  public VTextDefActionObjectImpl()
  {
  }

  public VTextDefActionObjectImpl(VActionObjectId id)
  {
    m_ID = id;
    m_iItemKind = 10012;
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
