/*
 * Shared base for connection occurrences that exposes the two ends stored in the client value
 * object. getParentId returns the source occurrence id, so the collection resolves the source as
 * the parent, and getTarget returns the target occurrence id that subclasses resolve when creating
 * the occurrence.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccBaseActionObject;

public abstract class ASCxnOccBaseActionObject extends ASConnectableOccActionObject
{
  
  protected ASCxnOccBaseActionObject(VCxnOccBaseActionObject aActionObject)
  {
    super(aActionObject);
  }


  private VCxnOccBaseActionObject getVCxnOccBaseActionObject()
  {
    return (VCxnOccBaseActionObject) getActionObject();
  }

  
  ////////////////////////////////////////////////////////////////////////////
  // HNodeActionObject methods
  ////////////////////////////////////////////////////////////////////////////

  VActionObjectId getTarget()
  {
    return getVCxnOccBaseActionObject().m_ToObjOccID;
  }

  
  @Override
  public VActionObjectId getParentId(AActionObjectCollection aActionObjects)
  {
    return getVCxnOccBaseActionObject().m_FromObjOccID;
  }

  
}
