/*
 * Carries a timestamp attribute between an IAttrTimeStampDef and its V action object. AConvertor
 * turns the ARIS timestamp into m_DateAndTimeValue when the V object is built, and turns it back
 * when the attribute is created or modified. Values therefore cross the boundary only through
 * these two conversions.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateAndTimeDefActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VAttrDateAndTimeDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrDateAndTimeDefActionObject extends ASAttrDefActionObject {

   public ASAttrDateAndTimeDefActionObject(final VAttrDateAndTimeDefActionObject pVAttrDateAndTimeDefActionObject) {
      super(pVAttrDateAndTimeDefActionObject);
   }

   private VAttrDateAndTimeDefActionObject getVAttrDateAndTimeDefActionObject() {
      return (VAttrDateAndTimeDefActionObject) getActionObject();
   }

   static VAttrDateAndTimeDefActionObject createNewActionObject(final IArisObject pULObject) throws AULException {
      final IAttrTimeStampDef newArisObj = (IAttrTimeStampDef) pULObject;
      final VAttrDateAndTimeDefActionObject vNewActionObject = new VAttrDateAndTimeDefActionObjectImpl();
      initVAttrDefActionObject(vNewActionObject, newArisObj);
      // The conversion runs once at build time. A later change on the ARIS side is not reflected
      // in this V object until it is rebuilt.
      vNewActionObject.m_DateAndTimeValue = AConvertor.toVDateAndTime(newArisObj.getTimeStamp());
      return vNewActionObject;
   }

   @Override
   protected IAttrDef createAttrDef(final IAttrDefObject pParent, final ILanguage pLanguage) throws AULException {
      // This is used only when create finds no attribute of this type and language on the parent.
      // Otherwise the existing attribute is reused and only modify writes the value.
      return pParent.createAttrTimeStampDef(getAttrType(), pLanguage,
                                            AConvertor.toATimeStamp(getVAttrDateAndTimeDefActionObject().m_DateAndTimeValue));
   }

   @Override
   void modify(final AActionObjectCollection pActionObjectCollection) throws AULException {
      ((IAttrTimeStampDef) m_ArisObject).setTimeStamp(AConvertor.toATimeStamp(getVAttrDateAndTimeDefActionObject().m_DateAndTimeValue));
      // The timestamp is set before super.modify, which refreshes the parent id and touches the
      // owner.
      super.modify(pActionObjectCollection);
   }
}
