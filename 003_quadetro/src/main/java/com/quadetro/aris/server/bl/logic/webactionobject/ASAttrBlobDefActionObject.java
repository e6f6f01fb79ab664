/*
 * Carries a binary attribute value between an IAttrBLOBDef and its V action object.
 * createNewActionObject copies the stored bytes into m_BlobValue, createAttrDef wraps those bytes
 * in a new ABLOB when the attribute is missing, and modify writes them back before the shared
 * parent refresh and owner touch.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VAttrBlobDefActionObject;
import com.quadetro.aris.common.datatypes.ABLOB;
import com.quadetro.aris.cscommon.webactionobject.VAttrBlobDefActionObjectImpl;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrBLOBDef;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

public class ASAttrBlobDefActionObject extends ASAttrDefActionObject {

   public ASAttrBlobDefActionObject(final VAttrBlobDefActionObject pVAttrBlobDefActionObject) {
      super(pVAttrBlobDefActionObject);
   }

   private VAttrBlobDefActionObject getVAttrBlobDefActionObject() {
      return (VAttrBlobDefActionObject) getActionObject();
   }

   static VAttrBlobDefActionObject createNewActionObject(final IArisObject pNewArisObj) throws AULException {
      final IAttrBLOBDef newArisObj = (IAttrBLOBDef) pNewArisObj;
      final VAttrBlobDefActionObject vNewActionObject = new VAttrBlobDefActionObjectImpl();
      initVAttrDefActionObject(vNewActionObject, newArisObj);
      // The bytes come from getBLOB, so a null BLOB on the ARIS side makes this line throw before
      // the V object is returned.
      vNewActionObject.m_BlobValue = newArisObj.getBLOB().getBytes();
      return vNewActionObject;
   }

   @Override
   protected IAttrDef createAttrDef(final IAttrDefObject pParent, final ILanguage pLanguage) throws AULException {
      return pParent.createAttrBLOBDef(getAttrType(), pLanguage, new ABLOB(getVAttrBlobDefActionObject().m_BlobValue));
   }

   @Override
   void modify(final AActionObjectCollection pActionObjectCollection) throws AULException {
      ((IAttrBLOBDef) m_ArisObject).setBLOB(new ABLOB(getVAttrBlobDefActionObject().m_BlobValue));
      // The value is written first and super.modify runs last, so the owner is touched only after
      // the new BLOB is in place.
      super.modify(pActionObjectCollection);
   }
}
