/*
 * Holds a group's models, object definitions, child groups and shortcuts, each as an ARelation,
 * plus a lazily loaded array of access-right records. Each create method builds a fresh record of
 * the matching type number with a new GUID, wraps it through createOrAddObj, marks it modified and
 * adds its ID to the owning relation. getRelation maps those same type numbers back to the
 * relations. Access rights are kept per user base: lookups scan the cached array and skip records
 * the context has deleted, and setSpecificRight updates, deletes or appends them.
 */
package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.IShortcutTarget;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserBase;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IAccessRightRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IModelShortcutRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IObjDefShortcutRec;
import com.quadetro.dl.IRecord;

import java.util.List;

final class AGroup extends AHasAttr implements IGroup {
   /**
    * Each relation is bound to this group when the field is initialised, and the type numbers in
    * getRelation choose among them.
    */
   ARelation m_Models = new ARelationGroupModels(this);
   ARelation m_ObjDefs = new ARelationGroupObjDefs(this);
   private ARelation m_ChildGroups = new ARelationGroupChildGroups(this);
   private ARelation m_Shortcuts = new ARelationGroupShortcuts(this);
   /**
    * Stays null until loaded; loadAccessRights or markAllRelationsAsLoaded fill it, and
    * setSpecificRight replaces it with a longer copy when it adds a right.
    */
   private IRecord[] m_accessRights;

   ARelation getShortcutsRelation() {
      return this.m_Shortcuts;
   }

   /**
    * The type numbers match the records the create methods make: 20 for a child group, 25 for an
    * object definition and 30 for a model. The 44 and 45 shortcut kinds share one relation, and
    * any other number falls through to the superclass.
    */
   ARelation getRelation(int sourceTypeNum, int sourceSubTypeNum) {
      switch(sourceTypeNum) {
      case 20:
         return this.m_ChildGroups;
      case 25:
         return this.m_ObjDefs;
      case 30:
         return this.m_Models;
      case 44:
      case 45:
         return this.getShortcutsRelation();
      default:
         return super.getRelation(sourceTypeNum, sourceSubTypeNum);
      }
   }

   /**
    * Appends this group's four content relations to the superclass's list.
    */
   List<ARelation> getDeleteDependentRelations() {
      List result = super.getDeleteDependentRelations();
      result.add(this.m_Models);
      result.add(this.m_ObjDefs);
      result.add(this.m_ChildGroups);
      result.add(this.m_Shortcuts);
      return result;
   }

   /**
    * Also starts from the superclass's delete-dependent list, so the result has the same members
    * as getDeleteDependentRelations.
    */
   List<ARelation> getAllRelations() {
      List result = super.getDeleteDependentRelations();
      result.add(this.m_Models);
      result.add(this.m_ObjDefs);
      result.add(this.m_ChildGroups);
      result.add(this.m_Shortcuts);
      return result;
   }

   AGroup(IGroupRec rec, ADirectContext ctx) {
      super(rec, ctx);
   }

   /**
    * Each call for the AccessRightInheriter extension builds a new wrapper, and other names go to
    * the superclass.
    */
   public Object getExtension(String extName) {
      return "AccessRightInheriter".equals(extName)?new AAccessRightInheriter(this):super.getExtension(extName);
   }

   /**
    * Loads the relation and copies it into a typed array, the same pattern the other three getters
    * use.
    */
   public IModel[] getModels() {
      List lst = this.m_Models.load();
      return (IModel[])lst.toArray(new IModel[lst.size()]);
   }

   public IObjDef[] getObjDefs() {
      List lst = this.m_ObjDefs.load();
      return (IObjDef[])lst.toArray(new IObjDef[lst.size()]);
   }

   public IGroup[] getChildGroups() {
      List lst = this.m_ChildGroups.load();
      return (IGroup[])lst.toArray(new IGroup[lst.size()]);
   }

   public IShortcut[] getShortcuts() {
      List lst = this.getShortcutsRelation().load();
      return (IShortcut[])lst.toArray(new IShortcut[lst.size()]);
   }

   public IGroup getParentGroup() {
      return (IGroup)this.getContext().resolveObject(((IGroupRec)this.getData()).getParentGroupID());
   }

   /**
    * Detaches from the old parent only if that group is loaded, then points the record at the new
    * parent and joins its child relation. A null group throws NullPointerException at
    * group.getID(), after the old parent has already lost this ID.
    */
   public void setParentGroup(IGroup group) {
      IOID oldParentGrpID = ((IGroupRec)this.getData()).getParentGroupID();
      AGroup oldParentGrp = (AGroup)this.getContext().getLoadedObject(oldParentGrpID);
      if(oldParentGrp != null) {
         oldParentGrp.m_ChildGroups.removeObj(this.getID());
      }

      ((IGroupRec)this.getData()).setParentGroupID(group.getID());
      this.addModifiedObject();
      ((AGroup)group).m_ChildGroups.addObj(this.getID());
   }

   /**
    * Sets the parent ID on the child record and also adds the child to m_ChildGroups, so both
    * sides of the link are set at once.
    */
   public IGroup createChildGroup() {
      IGroupRec rec = (IGroupRec)this.getObjectProvider().createRecord(this.getTA(), 20, this.getID().getSwcv());
      rec.setParentGroupID(this.getID());
      rec.setGlobalID(this.getObjectProvider().createGUID());
      AGroup grp = (AGroup)this.getContext().createOrAddObj(rec);
      grp.addModifiedObject();
      this.m_ChildGroups.addObj(grp.getID());
      return grp;
   }

   public IModel createModel(int typeNum) {
      // Every layout and scale field starts at zero and the optional references at null; only the
      // type, the group and a new GUID carry real values.
      IModelRec rec = (IModelRec)this.getObjectProvider().createRecord(this.getTA(), 30, this.getID().getSwcv());
      rec.setArcRadius(0);
      rec.setAttrHandling((short)0);
      rec.setBackgroundColor(0);
      rec.setBizModelID((IOID)null);
      rec.setCurveRadius(0);
      rec.setFlags(0);
      rec.setGlobalID(this.getObjectProvider().createGUID());
      rec.setGridSize((short)0);
      rec.setGroupID(this.getID());
      rec.setPrintScale((short)0);
      rec.setRefGlobalID((IGUID)null);
      rec.setScale((short)0);
      rec.setTypeNum(typeNum);
      AModel model = (AModel)this.getContext().createOrAddObj(rec);
      model.addModifiedObject();
      this.m_Models.addObj(model.getID());
      return model;
   }

   public IObjDef createObjDef(int typeNum) {
      IObjDefRec rec = (IObjDefRec)this.getObjectProvider().createRecord(this.getTA(), 25, this.getID().getSwcv());
      rec.setDefSymbolNum(0);
      rec.setGlobalID(this.getObjectProvider().createGUID());
      rec.setGroupID(this.getID());
      rec.setRefGlobalID((IGUID)null);
      rec.setReorg(0);
      rec.setSubTypeNum(0);
      rec.setSymbolGUID((IGUID)null);
      rec.setTypeNum(typeNum);
      AObjDef obj = (AObjDef)this.getContext().createOrAddObj(rec);
      obj.addModifiedObject();
      this.m_ObjDefs.addObj(obj.getID());
      return obj;
   }

   /**
    * IObjDef targets get a type 44 record and IModel targets a type 45 record, checked in that
    * order. Any other target returns null and creates nothing.
    */
   public IShortcut createShortcut(IShortcutTarget target) {
      if(target instanceof IObjDef) {
         IObjDefShortcutRec rec = (IObjDefShortcutRec)this.getObjectProvider().createRecord(this.getTA(), 44, this.getID().getSwcv());
         rec.setGlobalID(this.getObjectProvider().createGUID());
         rec.setGroupID(this.getID());
         rec.setShortcutForID(target.getID());
         AObjDefShortcut sc = (AObjDefShortcut)this.getContext().createOrAddObj(rec);
         sc.addModifiedObject();
         this.m_Shortcuts.addObj(sc.getID());
         return sc;
      } else if(target instanceof IModel) {
         IModelShortcutRec rec = (IModelShortcutRec)this.getObjectProvider().createRecord(this.getTA(), 45, this.getID().getSwcv());
         rec.setGlobalID(this.getObjectProvider().createGUID());
         rec.setGroupID(this.getID());
         rec.setShortcutForID(target.getID());
         AModelShortcut sc = (AModelShortcut)this.getContext().createOrAddObj(rec);
         sc.addModifiedObject();
         this.m_Shortcuts.addObj(sc.getID());
         return sc;
      } else {
         return null;
      }
   }

   public IGUID getGUID() {
      return ((IGroupRec)this.getData()).getGlobalID();
   }

   public void setGUID(IGUID guid) throws AAOMException {
      ((IGroupRec)this.getData()).setGlobalID(guid);
      this.addModifiedObject();
   }

   /**
    * Without a stored right, a system user gets 135 and anyone else gets 0. A stored right is
    * returned as is, even for a system user.
    */
   public int getSpecificRight(IUserBase usrb) {
      AAccessRight ar = this.getAccessRight(usrb);
      if(ar != null) {
         return ((IAccessRightRec)ar.getData()).getAccessRight();
      } else {
         return usrb instanceof IUser && ((IUser)usrb).isSystem()?135:0;
      }
   }

   /**
    * Fetches once and caches the result in m_accessRights. A new group gets an empty array and
    * skips the provider query; otherwise the provider's records for this group are kept.
    */
   IRecord[] loadAccessRights() {
      if(this.getAccessRights() == null) {
         if(this.isNew()) {
            this.setAccessRights(new IRecord[0]);
         } else {
            this.setAccessRights(this.getObjectProvider().getGroupRelations().getAccessRight(this.getTA(), (IGroupRec)this.getData()));
         }
      }

      return this.getAccessRights();
   }

   /**
    * An empty array here stops a later loadAccessRights from querying the provider.
    */
   public void markAllRelationsAsLoaded() {
      super.markAllRelationsAsLoaded();
      if(this.getAccessRights() == null) {
         this.setAccessRights(new IRecord[0]);
      }

   }

   /**
    * Deleted rights stay in the cached array. The isDeleted check is what makes a deleted right
    * count as absent, which lets setSpecificRight create a fresh one.
    */
   private AAccessRight getAccessRight(IUserBase usrb) {
      IRecord[] accessRights = this.loadAccessRights();
      int count = accessRights.length;

      // skip access rights of this user that were deleted in the context
      for(int i = 0; i < count; ++i) {
         IRecord record = accessRights[i];
         IAccessRightRec rec = (IAccessRightRec)record;
         if(rec.getUserBaseID().equals(usrb.getID())) {
            AAccessRight retVal = (AAccessRight)this.getContext().createOrAddObj(rec);
            if(!this.getContext().isDeleted(retVal)) {
               return retVal;
            }
         }
      }

      return null;
   }

   public void setSpecificRight(IUserBase usrb, int newRight) {
      // System users are left untouched, so their rights can be neither set nor removed here.
      if(!(usrb instanceof IUser) || !((IUser)usrb).isSystem()) {
         AAccessRight oldAR = this.getAccessRight(usrb);
         if(oldAR != null) {
            // Zero means no right: it deletes an existing record, and it does nothing when no
            // record exists.
            if(newRight == 0) {
               oldAR.delete();
            } else {
               ((IAccessRightRec)oldAR.getData()).setAccessRight(newRight);
            }
         } else {
            if(newRight == 0) {
               return;
            }

            IAccessRightRec rec = (IAccessRightRec)this.getObjectProvider().createRecord(this.getTA(), 21, this.getID().getSwcv());
            rec.setAccessRight(newRight);
            rec.setUserBaseID(usrb.getID());
            rec.setGroupID(this.getID());
            oldAR = (AAccessRight)this.getContext().createOrAddObj(rec);
            // getAccessRight has already loaded the array, so it is not null here. With two cached
            // records the copy has length three and the new record goes at index 2.
            IRecord[] newLst = new IRecord[this.getAccessRights().length + 1];
            System.arraycopy(this.getAccessRights(), 0, newLst, 0, this.getAccessRights().length);
            newLst[this.getAccessRights().length] = rec;
            this.setAccessRights(newLst);
         }

         // This also runs after delete, so a deleted right is registered as modified as well.
         oldAR.addModifiedObject();
      }
   }

   public ATimeStamp getLastUpdated() {
      return ((IGroupRec)this.getData()).getLastUpdated();
   }

   public void setLastUpdated(ATimeStamp timeStamp) {
      ((IGroupRec)this.getData()).setLastUpdated(timeStamp);
      this.addModifiedObject();
   }

   IRecord[] getAccessRights() {
      return this.m_accessRights;
   }

   void setAccessRights(IRecord[] accessRights) {
      this.m_accessRights = accessRights;
   }
}
