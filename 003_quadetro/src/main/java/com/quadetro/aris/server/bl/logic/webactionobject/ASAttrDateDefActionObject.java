/*
 * Carries a date attribute between an IAttrDateDef and its V action object, converting with
 * AConvertor in both directions. The private getDate reads m_DateValue from the shared V object,
 * and both createAttrDef and modify use it, so creation and update convert the same value.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.ariscommon.VDate;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDateDefActionObject;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.webactionobject.VAttrDateDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDateDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrDateDefActionObject extends ASAttrDefActionObject {

   public ASAttrDateDefActionObject(final VAttrDateDefActionObject pVAttrDateDefActionObject) {
      super(pVAttrDateDefActionObject);
   }

   public static VAttrDateDefActionObject createNewActionObject(final IArisObject pNewArisObj) throws AULException {
      final IAttrDateDef newArisObj = (IAttrDateDef) pNewArisObj;
      final VAttrDateDefActionObject vNewActionObject = new VAttrDateDefActionObjectImpl();
      initVAttrDefActionObject(vNewActionObject, newArisObj);
      vNewActionObject.m_DateValue = AConvertor.toVDate(newArisObj.getDate());
      return vNewActionObject;
   }

   @Override
   protected IAttrDef createAttrDef(final IAttrDefObject pParent, final ILanguage pLanguage) throws AULException {
      // This is called by the base create only when no attribute of this type and language exists
      // yet on the parent.
      return pParent.createAttrDateDef(getAttrType(), pLanguage, AConvertor.toADate(getDate()));
   }

   @Override
   void modify(final AActionObjectCollection pActionObjectCollection) throws AULException {
      ((IAttrDateDef) m_ArisObject).setDate(AConvertor.toADate(getDate()));
      super.modify(pActionObjectCollection);
   }

   /**
    * The V object is read on each call rather than cached, so a value the client changed before
    * create or modify runs is the one converted.
    */
   private VDate getDate() {
      return ((VAttrDateDefActionObject) getActionObject()).m_DateValue;
   }
}
