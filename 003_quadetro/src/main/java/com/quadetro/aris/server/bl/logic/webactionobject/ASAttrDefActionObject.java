/*
 * Shared base for attribute-definition action objects. It resolves the owning ARIS object and the
 * language through the collection, then finds or creates the attribute of the stored type. After
 * modify or delete it touches the owner, unless the attribute type belongs to change management.
 * Subclasses supply only the typed value through createAttrDef and their own modify, which writes
 * the value and then calls this modify.
 */
package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VAttrDefActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.ILanguage;

public abstract class ASAttrDefActionObject extends ASActionObject {

   /**
    * Reported as true until create runs. create sets it to false only when it had to make a new
    * attribute and the action type is not 3.
    */
   private boolean m_bNeedsLockingOnSave = true;

   protected ASAttrDefActionObject(final VAttrDefActionObject pActionObject) {
      super(pActionObject);
   }

   private VAttrDefActionObject getAttrDefActionObject() {
      return (VAttrDefActionObject) getActionObject();
   }
   
   public boolean needsLockingOnSave() {
	   return m_bNeedsLockingOnSave;
   }

   int getAttrType() {
      return getAttrDefActionObject().m_iAttrType;
   }

   private VNodeId getLangId() {
      return getAttrDefActionObject().m_LangId;
   }

   @Override
   public VActionObjectId getParentId(final AActionObjectCollection pActionObjectCollection) {
      return getAttrDefActionObject().m_ParentID;
   }

   @Override
   public VNodeId getIdForLanguage() {
      return getLangId();
   }

   @Override
   public final void create(final AActionObjectCollection pActionObjectCollection) throws AULException {
      // Both lookups go through the collection, so the parent and the language must already be
      // resolvable there when create runs.
      final IAttrDefObject attrDefObject = (IAttrDefObject) getParent(pActionObjectCollection);
      final ILanguage ulObject = (ILanguage) pActionObjectCollection.getULObject(getLanguage());
      final IAttrDef arisAttrDef = attrDefObject.getAttrDef(getAttrType(), ulObject);
      // An existing attribute with the same type and language is reused instead of creating a
      // second one, and reuse always requires locking.
      if (arisAttrDef == null) {
         m_ArisObject = createAttrDef(attrDefObject, ulObject);
         m_bNeedsLockingOnSave = (getActionType() != 3);
      }
      else {
         m_ArisObject = arisAttrDef;
         m_bNeedsLockingOnSave = true;
      }
   }

   protected abstract IAttrDef createAttrDef(IAttrDefObject pParent, ILanguage pLanguage) throws AULException;

   static void initVAttrDefActionObject(final VAttrDefActionObject pVAttrDefActionObject, final IAttrDef pAttrDef) throws AULException {
      initVActionObject(pVAttrDefActionObject, pAttrDef);
      pVAttrDefActionObject.m_iAttrType = pAttrDef.getAttrTypeNum();
      pVAttrDefActionObject.m_LangId = ABLHelper.createNodeId(pAttrDef.getLanguage().getOID());
      pVAttrDefActionObject.m_ParentID = ABLHelper.createActionObjectId(pAttrDef.getAttrDefObject().getOID());
   }

   @Override
   void modify(final AActionObjectCollection pActionObjectCollection) throws AULException {
      final IAttrDefObject attrDefObject = getAttrDefObject();
      // The parent id is refreshed from the attribute's current owner, so after modify the V
      // object names that owner.
      getAttrDefActionObject().m_ParentID = ABLHelper.createNodeId(attrDefObject.getOID());
      touch();
      super.modify(pActionObjectCollection);
   }

   private IAttrDefObject getAttrDefObject() throws AULException {
      final IAttrDef attrDef = (IAttrDef) m_ArisObject;
      final IAttrDefObject attrDefObject = attrDef.getAttrDefObject();
      return attrDefObject;
   }

   private void touch() {
      // Errors, including a null m_ArisObject, are printed and swallowed, so modify and deleted
      // still complete when touching the owner fails.
      try {
         if (!isChangeMgtAttr(getAttrType())) {
            getAttrDefObject().touch();
         }
      } catch (final Exception pE) {
         ABLHelper.printUnexpectedException(pE);
      }
   }

   // attribute types maintained by change management; changing them does not touch the owner
   private static boolean isChangeMgtAttr(final int pAttrType) {
      // For example, type 1425 returns true and the owner is not touched, while 1430 returns
      // false.
      switch (pAttrType) {
         case 1422:
         case 1423:
         case 1424:
         case 1425:
         case 1426:
         case 1427:
         case 1428:
         case 1429:
         case 1472:
            return true;
         default:
            return false;
      }
   }

   private VActionObjectId getLanguage() {
      return ABLHelper.createActionObjectId(getLangId());
   }

   @Override
   public void deleted() throws AULException {
      super.deleted();
      // Touching after a delete needs m_ArisObject to still reach its owner; if that lookup fails,
      // the error is only printed.
      touch();
   }
}
