/*
 * Shared base for connectable occurrences that adds hint bits on top of the common occurrence
 * fields. The init helper reads the hints from the server occurrence, and modify writes them back
 * before the superclass handles the remaining occurrence fields.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableOccActionObject;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableOcc;

public abstract class ASConnectableOccActionObject extends ASOccActionObject
{

  protected ASConnectableOccActionObject(VConnectableOccActionObject aActionObject)
  {
    super(aActionObject);
  }


  static void initVConnectableOccActionObject(VConnectableOccActionObject aAO, IConnectableOcc aOcc) throws AULException
  {
    initVOccActionObject(aAO, aOcc);
    
    aAO.m_iHints = aOcc.getHints();
  }

  
  private VConnectableOccActionObject getVConnectableOccAO()
  {
    return (VConnectableOccActionObject) getActionObject();
  }

  
  @Override
  void modify(AActionObjectCollection aActionObjects) throws AULException
  {
    IConnectableOcc myArisConnectableOcc = (IConnectableOcc) m_ArisObject;
    
    // Hints are written on every modify, without first comparing them to the stored value.
    myArisConnectableOcc.setHints(getVConnectableOccAO().m_iHints);
    super.modify(aActionObjects);
  }
  
}
