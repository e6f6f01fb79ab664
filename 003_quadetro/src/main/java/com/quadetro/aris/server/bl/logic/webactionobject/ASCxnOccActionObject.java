/*
 * Moves a connection occurrence drawn between two object occurrences. createNewActionObject copies
 * the hints and occurrence fields, then the source and target occurrence ids, the pen, the point
 * list, the flags and the arrow settings. create resolves the source occurrence as parent, plus
 * the connection definition and the target occurrence, through the action object collection. It
 * then asks the source to create the occurrence. modify writes the drawing properties back before
 * the superclass continues.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VCxnOccActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VCxnOccActionObjectImpl;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IObjOcc;

public class ASCxnOccActionObject extends ASCxnOccBaseActionObject
{

  public ASCxnOccActionObject(VCxnOccActionObject aActionObject)
  {
    super(aActionObject);
  }


  private VCxnOccActionObject getVCxnOccActionObject()
  {
    return (VCxnOccActionObject) getActionObject();
  }


  static VCxnOccActionObject createNewActionObject(IArisObject aArisObject) throws AULException
  {
    VCxnOccActionObject       myActionObject = new VCxnOccActionObjectImpl();
    ICxnOcc         				  myArisObject = (ICxnOcc) aArisObject;

    initVConnectableOccActionObject(myActionObject, myArisObject);
    
    // The source occurrence becomes m_FromObjOccID, which getParentId returns, so create resolves
    // it as the parent.
    myActionObject.m_FromObjOccID = ABLHelper.createActionObjectId(myArisObject.getSource().getOID());
    myActionObject.m_ToObjOccID   = ABLHelper.createActionObjectId(myArisObject.getTarget().getOID());
    
    myActionObject.m_Pen 					= AConvertor.toVPen(myArisObject.getPen());
    myActionObject.m_Points       = AConvertor.toVPositionArray(myArisObject.getPoints());
    
    myActionObject.m_iFlags       = myArisObject.getFlags();

    myActionObject.m_sourceArrow  = myArisObject.getSrcArrow();
    myActionObject.m_targetArrow  = myArisObject.getTgtArrow();
    
    return myActionObject;
  }


  @Override
  public void create(AActionObjectCollection aActionObjects) throws AULException
  {
    IObjOcc theSource = (IObjOcc) getParent(aActionObjects);
    ICxnDef theCxnDef = (ICxnDef) aActionObjects.getULObject(getDefinition());
    IObjOcc theTarget = (IObjOcc) aActionObjects.getULObject(getTarget());

    // Unlike modify, create does not call its superclass; it only stores the new occurrence in
    // m_ArisObject.
    ICxnOcc myArisObject = theSource.createCxnOcc(theTarget, theCxnDef);
    m_ArisObject = myArisObject;
  }


  @Override
  void modify(AActionObjectCollection aActionObjects) throws AULException
  {
    ICxnOcc myCxnOcc = (ICxnOcc) m_ArisObject;
    myCxnOcc.setFlags(getVCxnOccActionObject().m_iFlags);
    myCxnOcc.setPen(AConvertor.toAPen(getVCxnOccActionObject().m_Pen));
    myCxnOcc.setZOrder(getVCxnOccActionObject().m_iZOrder);
    
    myCxnOcc.setSrcArrow(getVCxnOccActionObject().m_sourceArrow);
    myCxnOcc.setTgtArrow(getVCxnOccActionObject().m_targetArrow);

    // The point array is converted back with toAPosition, the same converter name used for single
    // positions.
    myCxnOcc.setPoints(AConvertor.toAPosition(getVCxnOccActionObject().m_Points));
    
    super.modify(aActionObjects);
  }


}
