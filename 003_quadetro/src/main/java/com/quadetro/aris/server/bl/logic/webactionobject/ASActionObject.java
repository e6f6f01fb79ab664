package com.quadetro.aris.server.bl.logic.webactionobject;

import com.quadetro.aris.cltech.common.core.webactionobject.VActionObject;
import com.quadetro.aris.cltech.common.core.webactionobject.VActionObjectId;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.web.ABLHelper;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;

/** Logic Server Action Object; Action Objects are used in Interface BOs to hold ARIS Data at the client side
 */
public abstract class ASActionObject {

   /**
    * The wrapped client object is shared, not copied. Subclasses write through it, as
    * ASAttrDefActionObject.modify does with m_ParentID.
    */
   private final VActionObject m_ActionObject;

   /**
    * Stays null until create() or setULObject() assigns the UL object. modify() and deleted() in
    * subclasses rely on it having been set first.
    */
   IArisObject m_ArisObject = null;

   protected ASActionObject(final VActionObject pActionObject) {
      super();
      m_ActionObject = pActionObject;
   }

   public VActionObjectId getActionObjectId() {
      return m_ActionObject.m_ID;
   }

   public VActionObject getActionObject() {
      return m_ActionObject;
   }

   public short getActionType() {
      return m_ActionObject.m_shActionType;
   }

   public int getItemKind() {
      return m_ActionObject.m_iItemKind;
   }

   public IArisObject getULObjectReference() {
      return m_ArisObject;
   }

   /**
    * @return pseudo ID for language specific data like e.g. AttrDef
    */
   public VNodeId getIdForLanguage() {
      // default implementation - the ID is already language dependent
      return null;
   }

   /**
    * getParent is final, so a subclass that needs special parent lookup does it by overriding this
    * method.
    */
   public abstract VActionObjectId getParentId(final AActionObjectCollection pActionObjectCollection);

   /** get the parent IArisObject; some actionobjects may have special logic to get/create their parent.
    * @throws AULException
    */
   final IArisObject getParent(final AActionObjectCollection pActionObjectCollection) throws AULException {
      return pActionObjectCollection.getULObject(getParentId(pActionObjectCollection));
   }

   /** override this only if it is necessary to set a related group object for this object */
   public VNodeId getGroupID() {

      return null;
   }

   /**
    * Fills the fields shared by all kinds: the id from the UL object's OID, the kind taken from
    * the object itself, and action type 1.
    */
   static void initVActionObject(final VActionObject pNewVActionObject, final IArisObject pNewArisObj) throws AULException {
      pNewVActionObject.m_ID = ABLHelper.createActionObjectId(pNewArisObj.getOID());
      pNewVActionObject.m_iItemKind = pNewArisObj.getItemKind();
      pNewVActionObject.m_shActionType = 1;
   }

   public abstract void create(final AActionObjectCollection pActionObjectCollection) throws AULException;

   void modify(final AActionObjectCollection pActionObjectCollection) throws AULException {
      // Do nothing if action object doesn't support modification
   }

   final void setULObject(final IArisObject pArisObj) {
      m_ArisObject = pArisObj;
   }

   /**
    * hashCode and equals depend only on the action object id. m_ID must therefore be set before
    * the object goes into a hash-based collection, and must not change while it is there.
    */
   public int hashCode() {
      return getActionObjectId().hashCode();
   }

   public boolean equals(final Object pObj) {
      return (pObj instanceof ASActionObject) && ((ASActionObject) pObj).getActionObjectId().equals(getActionObjectId());
   }
   
   public boolean needsLockingOnSave() {
	   return false;
   }

   public void deleted() throws AULException {
   }

   /**
    * For subclasses whose parent is the root, where a parent-related hook must not be reached.
    */
   protected static void shouldNeverBeCalled() {
      ADebug.Assert(false, "never call this, since we use the root as parent");
   }
}
