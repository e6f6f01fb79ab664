/*
 * Contract for LDAP settings on top of the general external identity settings. It covers the
 * backup URL, the service account and its password, the search bases, the search, browse and
 * uniqueness criteria for users and groups, the attribute mapping and binary attribute names, and
 * how users are linked to groups. ALDAPSettings implements it and stores each value under its own
 * key.
 */
package com.quadetro.aris.server.arisldap.implementation.ldap;

import com.quadetro.aris.cscommon.externalidentityservice.IAttributeMapping;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityServiceSettings;

import java.util.Collection;

/**
 * LDAP Settings wrapper
 *
 */
public interface ILDAPSettings extends IExternalIdentityServiceSettings{

        public abstract String getBackupURL();

        public abstract void setBackupURL(String backupURL);

        public abstract String getServiceUser();

        public abstract void setServiceUser(String serviceUser);

        /**
         * In ALDAPSettings this returns the stored field, which readSettings fills with the result
         * of decryptPassword.
         */
        public abstract String getServiceUserPW();

        public abstract void setServiceUserPW(String serviceUserPW);
        
        /**
         * returns the current plaintext version of the password used to access the ldap system
         * 
         * @see #getServiceUserPW()
         */
        public abstract String getServiceUserPWPlaintext();

        public abstract String getSearchBase();

        public abstract String getUserSearchBase();

        public abstract String getUserGroupSearchBase();

        public abstract IAttributeMapping getLdapAttrMapping();

        /**
         * In ALDAPSettings this is the live collection, not a copy.
         */
        public abstract Collection<String> getBinaryAttrValues();

        public abstract String getUserFilter();

        public abstract String getUserUniquenessCriterion();

        public abstract String getUserBrowseFilter();

        public abstract String getUserGroupFilter();

        public abstract String getUserGroupUniquenessCriterion();

        public abstract String getUserGroupBrowseFilter();
        
        /**
         * Read and stored as "true" or "false" in ALDAPSettings, with false when no value was
         * saved.
         */
        public abstract boolean isUserGroupMappingDisabled();
        
        public abstract void setUserGroupMappingDisabled(boolean userGroupMappingDisabled);

        public abstract void setSearchBase(String searchBase);

        public abstract void setUserSearchBase(String userSearchBase);

        public abstract void setUserGroupSearchBase(String userGroupSearchBase);

        public abstract void setLdapAttrMapping(IAttributeMapping ldapAttrMapping);

        public abstract void setBinaryAttrValues(Collection<String> binaryAttrValues);

        public abstract void setUserFilter(String userFilter);

        public abstract void setUserUniquenessCriterion(String userUniquenesCriterion);

        public abstract void setUserBrowseFilter(String userBrowseFilter);

        public abstract void setUserGroupFilter(String userGroupFilter);
        
        public abstract void setUserGroupUniquenessCriterion(String userGroupUniquenessCriterion);

        public abstract void setUserGroupBrowseFilter(String userGroupBrowseFilter);

        /**
         * Together with the assignment attribute below, this describes how a user is linked to its
         * groups. In ALDAPSettings it defaults to false.
         */
        public abstract boolean isUserToUserGroupNavigationFromUserSide();

        public abstract String getUserToUserGroupAssignmentAttribute();

        public abstract void setUserToUserGroupNavigationFromUserSide(boolean isNavigationFromUserSide);

        public abstract void setUserToUserGroupAssignmentAttribute(String usergroupAttribute);

}
