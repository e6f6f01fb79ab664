package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.dlcustom.AArisDatatypeExtension;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserGroupRec;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserToUserGroupRec;
import com.quadetro.dl.IRecord;

import java.util.List;

/**
 * A user group. Each assignment of a user is a user-to-user-group record (table 16);
 * m_AssignedUsers holds the IDs of the assigned users.
 */
final class AUserGroup extends AHasAttr implements IUserGroup {

   final ARelationUserGroupAssignedUsers m_AssignedUsers = new ARelationUserGroupAssignedUsers(this);

   public AUserGroup(IUserGroupRec rec, ADirectContext ctx) {
      super(rec, ctx);
   }

   List<ARelation> getAllRelations() {
      List<ARelation> list = super.getAllRelations();
      list.add(m_AssignedUsers);
      return list;
   }

   public IGUID getGUID() {
      return ((IUserGroupRec)this.getData()).getGlobalID();
   }

   public IPrefix getPrefix() {
      return (IPrefix)this.getContext().resolveObject(((IUserGroupRec)this.getData()).getPrefixID());
   }

   public void setPrefix(IPrefix prefix) {
      ((IUserGroupRec)this.getData()).setPrefixID(prefix == null ? null : prefix.getID());
      this.addModifiedObject();
   }

   public IGUID[] getAssignedFilters() {
      IGUID[] filters = ((IUserGroupRec)this.getData()).getFilters();
      return filters == null ? new IGUID[0] : filters;
   }

   public void setAssignedFilters(IGUID[] filterGUIDs) {
      ((IUserGroupRec)this.getData()).setFilters(filterGUIDs);
      this.addModifiedObject();
   }

   public IUser[] getAssignedUsers() {
      List<IArisObject> users = m_AssignedUsers.load();
      return users.toArray(new IUser[users.size()]);
   }

   /**
    * Adds a user-to-user-group record unless the user is assigned already.
    */
   public void addUser(IUser user) {
      if (m_AssignedUsers.isAssigned(user.getID()))
         return;
      IUserToUserGroupRec rec = (IUserToUserGroupRec)this.getObjectProvider().createRecord(this.getTA(), 16, this.getID().getSwcv());
      rec.setUserID(user.getID());
      rec.setUserGroupID(this.getID());
      AUserUserGroup link = (AUserUserGroup)this.getContext().createOrAddObj(rec);
      link.addModifiedObject();
      m_AssignedUsers.addObj(user.getID());
      AUser loadedUser = (AUser)this.getContext().getLoadedObject(user.getID());
      if (loadedUser != null)
         loadedUser.m_UserGroups.addObj(this.getID());
   }

   /**
    * Deletes the user-to-user-group records of the user.
    */
   public void removeUser(IUser user) {
      IRecord[] links = this.getObjectProvider().getUserToUserGroups(this.getTA(), (IUserGroupRec)this.getData());
      for (IRecord link : links) {
         if (user.getID().equals(((IUserToUserGroupRec)link).getUserID())) {
            AArisObject linkObj = (AArisObject)this.getContext().createOrAddObj(link);
            linkObj.delete();
         }
      }
      m_AssignedUsers.removeObj(user.getID());
      AUser loadedUser = (AUser)this.getContext().getLoadedObject(user.getID());
      if (loadedUser != null)
         loadedUser.m_UserGroups.removeObj(AArisDatatypeExtension.getArisRecord(this.getData()).getID());
   }
}
