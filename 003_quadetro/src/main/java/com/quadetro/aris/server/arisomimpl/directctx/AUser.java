package com.quadetro.aris.server.arisomimpl.directctx;

import com.quadetro.aris.common.crypt.AOneWayPasswordHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IPrefix;
import com.quadetro.aris.server.arisom.aris.IUser;
import com.quadetro.aris.server.arisom.aris.IUserGroup;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.dlcustom.schema.aris.current.IUserRec;

import java.util.List;

/**
 * A user of the database. The record stores only the one-way hash of the password; m_UserGroups
 * holds the IDs of the groups the user is assigned to.
 */
final class AUser extends AHasAttr implements IUser {

   final ARelation m_UserGroups = new ARelationUserUserGroups(this);

   public AUser(IUserRec rec, ADirectContext ctx) {
      super(rec, ctx);
   }

   List<ARelation> getAllRelations() {
      List<ARelation> list = super.getAllRelations();
      list.add(m_UserGroups);
      return list;
   }

   public IGUID getGUID() {
      return ((IUserRec)this.getData()).getGlobalID();
   }

   public IPrefix getPrefix() {
      return (IPrefix)this.getContext().resolveObject(((IUserRec)this.getData()).getPrefixID());
   }

   public void setPrefix(IPrefix prefix) {
      ((IUserRec)this.getData()).setPrefixID(prefix == null ? null : prefix.getID());
      this.addModifiedObject();
   }

   public IGUID[] getAssignedFilters() {
      IGUID[] filters = ((IUserRec)this.getData()).getFilters();
      return filters == null ? new IGUID[0] : filters;
   }

   public void setAssignedFilters(IGUID[] filterGUIDs) {
      ((IUserRec)this.getData()).setFilters(filterGUIDs);
      this.addModifiedObject();
   }

   public String getCryptedPassword() {
      String password = ((IUserRec)this.getData()).getPassword();
      return password == null ? "" : password;
   }

   public void setPassword(String plainPassword) {
      ((IUserRec)this.getData()).setPassword(AOneWayPasswordHelper.crypt(plainPassword));
      this.addModifiedObject();
   }

   /**
    * A user without a stored password accepts only the empty password.
    */
   public boolean testPassword(String password) {
      String stored = getCryptedPassword();
      if (stored.length() == 0)
         return password == null || password.length() == 0;
      return password != null && AOneWayPasswordHelper.crypt(password).equals(stored);
   }

   /**
    * Takes over the (hashed) password of the given user.
    */
   public void transferPassword(IUser fromUser) {
      ((IUserRec)this.getData()).setPassword(fromUser.getCryptedPassword());
      this.addModifiedObject();
   }

   public boolean isSystem() {
      return ((IUserRec)this.getData()).isSystem();
   }

   public void setSystem(boolean newSystem) {
      ((IUserRec)this.getData()).setSystem(newSystem);
      this.addModifiedObject();
   }

   public short getFromLDAP() {
      return ((IUserRec)this.getData()).getFromLDAP();
   }

   public void setFromLDAP(short newFromLDAP) {
      ((IUserRec)this.getData()).setFromLDAP(newFromLDAP);
      this.addModifiedObject();
   }

   public String getLDAPID() {
      return ((IUserRec)this.getData()).getLDAPID();
   }

   public void setLDAPID(String newLDAPId) {
      ((IUserRec)this.getData()).setLDAPID(newLDAPId);
      this.addModifiedObject();
   }

   public IUserGroup[] getUserGroups() {
      List<IArisObject> groups = m_UserGroups.load();
      return groups.toArray(new IUserGroup[groups.size()]);
   }
}
