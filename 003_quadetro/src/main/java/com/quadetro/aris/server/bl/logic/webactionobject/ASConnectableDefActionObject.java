/*
 * Shared base for connectable definitions that carries reorganisation flags and linked model ids
 * between server objects and client value objects. initVConnectableDefActionObject fills the
 * attribute fields first, then copies the flags and turns each linked model's OID into a node id.
 * create copies the client flags onto m_ArisObject, so a subclass must assign m_ArisObject before
 * calling it. modify writes the flags only when they differ from the stored ones.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VConnectableDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.IModel;

public abstract class ASConnectableDefActionObject extends ASAttrDefObjectActionObject
{

  protected ASConnectableDefActionObject(VConnectableDefActionObject aActionObject)
  {
    super(aActionObject);
  }


  @Override
  public void create(AActionObjectCollection aActionObjects) throws AULException
  {
    IConnectableDef myArisObject = (IConnectableDef) m_ArisObject;

    int iReorgFlags            = this.getReorgFlags();
    myArisObject.setReorgFlags(iReorgFlags);

    super.create(aActionObjects);
  }


  static void initVConnectableDefActionObject(VConnectableDefActionObject aAO,
      IConnectableDef aDef) throws AULException
  {
    initVAttrDefObjectActionObject(aAO, aDef);
    
    aAO.m_iReorgFlags             = aDef.getReorgFlags();
    // A value object built from a server object always starts marked as not completely loaded.
    aAO.m_isCompletelyUmlLoaded   = false;
    IModel[] linkedModels         = aDef.getLinkedModels();
    // The id array has one entry per linked model, in the same order; an empty model list gives an
    // empty array.
    aAO.m_assignedModelIDs        = new VNodeId[linkedModels.length];
    for (int i = 0 ; i < linkedModels.length ; i++) {
      aAO.m_assignedModelIDs[i] = ABLHelper.createNodeId(linkedModels[i].getOID());
    }
  }


  ////////////////////////////////////////////////////////////////////////////
  // ConnectableActionObject methods
  ////////////////////////////////////////////////////////////////////////////

  @Override
  void modify(AActionObjectCollection aActionObjects) throws AULException
  {
    IConnectableDef myArisObject = (IConnectableDef) m_ArisObject;

    int iReorgFlags            = this.getReorgFlags();
    // The flags are compared first, so an unchanged value causes no setter call on the server
    // object.
    if (iReorgFlags != myArisObject.getReorgFlags())
    {
      myArisObject.setReorgFlags(iReorgFlags);
    }

    super.modify(aActionObjects);
  }


  private int getReorgFlags()
  {
    return ((VConnectableDefActionObject) getActionObject()).m_iReorgFlags;
  }

}
