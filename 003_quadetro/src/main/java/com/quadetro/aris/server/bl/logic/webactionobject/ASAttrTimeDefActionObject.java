/*
 * Moves a time-valued attribute between its server object and the client value object.
 * createNewActionObject copies the stored time into m_timeValue, createAttrDef builds a new time
 * attribute from that value, and modify writes the value back onto the existing attribute.
 * AConvertor converts the value in both directions: to a client time when reading and to a server
 * time when writing. modify sets the time before it calls the superclass, so the inherited
 * attribute handling runs after the time is in place.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrTimeDefActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VAttrTimeDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTimeDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrTimeDefActionObject extends ASAttrDefActionObject
{

  public ASAttrTimeDefActionObject(VAttrTimeDefActionObject aActionObject)
  {
    super(aActionObject);
  }


  private VAttrTimeDefActionObject getVAttrTimeDefActionObject()
  {
    return (VAttrTimeDefActionObject) getActionObject();
  }


  static VAttrTimeDefActionObject createNewActionObject(IArisObject aArisObject) throws AULException
  {
    IAttrTimeDef					     myArisObject    = (IAttrTimeDef) aArisObject;
    VAttrTimeDefActionObject  myActionObject 	= new VAttrTimeDefActionObjectImpl();
    
    initVAttrDefActionObject(myActionObject, myArisObject);
    // The shared attribute fields are filled first by initVAttrDefActionObject; only the time
    // value belongs to this subclass.
    myActionObject.m_timeValue = AConvertor.toVTime(myArisObject.getTime());
    
    return myActionObject;
  }


  ////////////////////////////////////////////////////////////////////////////
  // A* methods
  ////////////////////////////////////////////////////////////////////////////

  @Override
  protected IAttrDef createAttrDef(IAttrDefObject aAttrDefObject, ILanguage aLanguage)
      throws AULException
  {
    return aAttrDefObject.createAttrTimeDef(this.getAttrType(), aLanguage, AConvertor
        .toATime(getVAttrTimeDefActionObject().m_timeValue));
  }


  @Override
  void modify(AActionObjectCollection aActionObjects) throws AULException
  {
    IAttrTimeDef 					    myArisObject    = (IAttrTimeDef) m_ArisObject;

    myArisObject.setTime(AConvertor.toATime(getVAttrTimeDefActionObject().m_timeValue));

    super.modify(aActionObjects);
  }

}
