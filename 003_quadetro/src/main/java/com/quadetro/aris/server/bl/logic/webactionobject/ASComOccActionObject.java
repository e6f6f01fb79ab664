/*
 * Moves an occurrence of a com definition inside a model between the server object and the client
 * value object. createNewActionObject copies the position and size after the shared occurrence
 * fields. create resolves the parent model and the com definition through the action object
 * collection and creates the occurrence in that model. modify writes position, size and z-order
 * back and then calls the superclass. m_ArisObject must hold an IComOcc, for example one set by
 * create, before modify casts it.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VComOccActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VComOccActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IComDef;
import com.quadetro.aris.server.ul.aris.IComOcc;
import com.quadetro.aris.server.ul.aris.IModel;

public class ASComOccActionObject extends ASOccActionObject
{

  public ASComOccActionObject(VComOccActionObject aActionObject)
  {
    super(aActionObject);
  }


  private VComOccActionObject getVComOccActionObject()
  {
    return (VComOccActionObject) getActionObject();
  }


  static VComOccActionObject createNewActionObject(IArisObject aArisObject) throws AULException
  {
    IComOcc									myArisObject		= (IComOcc) aArisObject;
    VComOccActionObject			myActionObject 	= new VComOccActionObjectImpl();

    initVOccActionObject(myActionObject, myArisObject);

    myActionObject.m_Position = AConvertor.toVPosition(myArisObject.getPosition());
    // Size also goes through toVPosition, so position and size share the client position type;
    // modify reverses both with toAPosition.
    myActionObject.m_Size     = AConvertor.toVPosition(myArisObject.getSize());

    return myActionObject;
  }



  ////////////////////////////////////////////////////////////////////////////
  // HNodeActionObject methods
  ////////////////////////////////////////////////////////////////////////////

  @Override
  public void create(AActionObjectCollection aActionObjects) throws AULException
  {
    // The parent id is resolved to a model and the definition id to an IComDef; the casts require
    // the collection to hold those types.
    IModel					myParent	= (IModel) getParent(aActionObjects);
    IComDef					myDef			= (IComDef) aActionObjects.getULObject(getDefinition());
    m_ArisObject = myParent.createComOcc(myDef);
  }


  @Override
  void modify(AActionObjectCollection aActionObjects) throws AULException
  {
    IComOcc m_ArisComOcc = (IComOcc) m_ArisObject;
    m_ArisComOcc.setPosition(AConvertor.toAPosition(getVComOccActionObject().m_Position));
    m_ArisComOcc.setSize(AConvertor.toAPosition(getVComOccActionObject().m_Size));
    m_ArisComOcc.setZOrder(getVComOccActionObject().m_iZOrder);

    super.modify(aActionObjects);
  }
  
}
