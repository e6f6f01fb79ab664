/*
 * Copies LDAP configuration between the server-side ILDAPSettings and nested value objects for
 * display, where VLDAPSettingsExt2 wraps a VLDAPSettingsExt, which wraps a VLDAPSettings.
 * getLDAPSettings reads every setting into a new three-layer structure, and editLDAPSettings
 * writes the same fields back onto an existing settings object, reaching the inner layers through
 * m_Settings.m_Settings. Both directions convert the attribute mapping through
 * AAttributeMappingTransformer, so a field added to one method needs a matching line in the other.
 */
package com.quadetro.aris.server.tl.webuseradministrator;

import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt;
import com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2;
import com.quadetro.aris.cscommon.externalidentityservice.AAttributeMappingTransformer;
import com.quadetro.aris.server.arisldap.implementation.ldap.ILDAPSettings;

import java.util.Arrays;

/**
 * converts the VLDAPSettingsExt2 to the bl representation of the settings and vice versa.
 */
public class ALDAPSettingsHelper
{
    /**
     * getLDAPSettings
     * creates a VLDAPSettingsExt2 object from an ILDAPSettings object
     * @param a_LDAPSettings The object which holds the settings
     * @return The configuration settings which will be shown on the gui
     */
    public static VLDAPSettingsExt2 getLDAPSettings(final ILDAPSettings a_LDAPSettings)
    {
        // The innermost layer is filled first because the outer layers' constructors take the
        // inner object.
        VLDAPSettings settings = new VLDAPSettings();
        // Null strings become empty strings so these display fields never hold null; the fields
        // passed to the outer constructors below get no such default.
        settings.m_ServerURL = (a_LDAPSettings.getUrl() == null) ? "" : a_LDAPSettings.getUrl();
        settings.m_ServiceUser = (a_LDAPSettings.getServiceUser() == null) ? "" : a_LDAPSettings.getServiceUser();
        settings.m_ServiceUserPassord = (a_LDAPSettings.getServiceUserPW() == null) ? "" : a_LDAPSettings.getServiceUserPW();
        settings.m_SearchBase = (a_LDAPSettings.getSearchBase() == null) ? "" : a_LDAPSettings.getSearchBase();
        settings.m_UserFilter = (a_LDAPSettings.getUserFilter() == null) ? "" : a_LDAPSettings.getUserFilter();
        settings.m_UserGroupFilter = (a_LDAPSettings.getUserGroupFilter() == null) ? "" : a_LDAPSettings.getUserGroupFilter();
        settings.m_UserUniquenessCriterion = (a_LDAPSettings.getUserUniquenessCriterion() == null) ? "" : a_LDAPSettings.getUserUniquenessCriterion();
        settings.m_UserGroupUniquenessCriterion = (a_LDAPSettings.getUserGroupUniquenessCriterion() == null) ? "" : a_LDAPSettings.getUserGroupUniquenessCriterion();
        settings.m_UserBrowseFilter = (a_LDAPSettings.getUserBrowseFilter() == null) ? "" : a_LDAPSettings.getUserBrowseFilter();
        settings.m_UserGroupBrowseFilter = (a_LDAPSettings.getUserGroupBrowseFilter() == null) ? "" : a_LDAPSettings.getUserGroupBrowseFilter();
        // A null list becomes an empty array; otherwise the values are copied into an array sized
        // to the list.
        settings.m_BinaryAttrList = (a_LDAPSettings.getBinaryAttrValues() == null) ? new String[0] : a_LDAPSettings.getBinaryAttrValues().toArray ( new String[a_LDAPSettings.getBinaryAttrValues().size()]);
        settings.m_AutoCreateUser = a_LDAPSettings.getAutoCreateUser();
        settings.m_isLDAPActive = a_LDAPSettings.isActive();
        settings.m_defaultUserGroup = (a_LDAPSettings.getDefaultGroupName4NewUsers() == null) ? "" : a_LDAPSettings.getDefaultGroupName4NewUsers();
        // Converts the server-side mapping into the form the value object holds; editLDAPSettings
        // calls the overload going the other way.
        settings.m_ARISToLDAPAttrMapping = AAttributeMappingTransformer.createAttrMapping(a_LDAPSettings.getLdapAttrMapping());
        // Backup URL, user and group search bases and the group-mapping-disabled flag live on the
        // middle layer, not on VLDAPSettings.
        VLDAPSettingsExt vLDAPSettingsExt = new VLDAPSettingsExt(settings, a_LDAPSettings.getBackupURL(), a_LDAPSettings.getUserSearchBase(), a_LDAPSettings.getUserGroupSearchBase(), a_LDAPSettings.isUserGroupMappingDisabled());

        // The outer layer adds the user-to-group assignment attribute and the flag for navigating
        // from the user side.
        VLDAPSettingsExt2 vLDAPSettingsExt2 = new VLDAPSettingsExt2(vLDAPSettingsExt, a_LDAPSettings.getUserToUserGroupAssignmentAttribute(), a_LDAPSettings.isUserToUserGroupNavigationFromUserSide());
        return vLDAPSettingsExt2;
    }

    /**
     * editLDAPSettings
     * updates the object which holds the settings
     * @param a_Settings The VLDAPSettingsExt2 object which holds all the pre-settings
     * @param a_LDAPSettings The ILDAPSettings object, the object which holds the settings
     */
    public static void editLDAPSettings(final VLDAPSettingsExt2 a_Settings, ILDAPSettings a_LDAPSettings)
    {
    	// Values are written as they stand with no null checks, so empty strings produced by
    	// getLDAPSettings are stored as empty strings.
    	a_LDAPSettings.setUrl(a_Settings.m_Settings.m_Settings.m_ServerURL);
    	a_LDAPSettings.setBackupURL(a_Settings.m_Settings.m_BackupServerURL);
        a_LDAPSettings.setServiceUser(a_Settings.m_Settings.m_Settings.m_ServiceUser);
        a_LDAPSettings.setServiceUserPW(a_Settings.m_Settings.m_Settings.m_ServiceUserPassord);
        a_LDAPSettings.setSearchBase(a_Settings.m_Settings.m_Settings.m_SearchBase);

        a_LDAPSettings.setUserSearchBase(a_Settings.m_Settings.m_UserSearchBase);
        a_LDAPSettings.setUserGroupSearchBase(a_Settings.m_Settings.m_UserGroupSearchBase);
        a_LDAPSettings.setUserGroupMappingDisabled(a_Settings.m_Settings.m_UserGroupMappingDisabled);
        a_LDAPSettings.setUserFilter(a_Settings.m_Settings.m_Settings.m_UserFilter);
        a_LDAPSettings.setUserGroupFilter(a_Settings.m_Settings.m_Settings.m_UserGroupFilter);
        a_LDAPSettings.setUserGroupUniquenessCriterion(a_Settings.m_Settings.m_Settings.m_UserGroupUniquenessCriterion);
        a_LDAPSettings.setUserUniquenessCriterion(a_Settings.m_Settings.m_Settings.m_UserUniquenessCriterion);
        a_LDAPSettings.setUserBrowseFilter(a_Settings.m_Settings.m_Settings.m_UserBrowseFilter);
        a_LDAPSettings.setUserGroupBrowseFilter(a_Settings.m_Settings.m_Settings.m_UserGroupBrowseFilter);

        a_LDAPSettings.setAutoCreateUser(a_Settings.m_Settings.m_Settings.m_AutoCreateUser);
        a_LDAPSettings.setActive(a_Settings.m_Settings.m_Settings.m_isLDAPActive);
        a_LDAPSettings.setDefaultGroupName4NewUsers(a_Settings.m_Settings.m_Settings.m_defaultUserGroup);

        // Arrays.asList wraps the array in a fixed-size list view and throws if m_BinaryAttrList
        // is null.
        a_LDAPSettings.setBinaryAttrValues(Arrays.asList(a_Settings.m_Settings.m_Settings.m_BinaryAttrList));

        a_LDAPSettings.setLdapAttrMapping(AAttributeMappingTransformer.createAttrMapping(a_Settings.m_Settings.m_Settings.m_ARISToLDAPAttrMapping));
    	
        // These two are read straight from the outermost layer, the only fields here not reached
        // through m_Settings.
        a_LDAPSettings.setUserToUserGroupAssignmentAttribute(a_Settings.m_UserToUserGroupAssignmentAttribute);
        a_LDAPSettings.setUserToUserGroupNavigationFromUserSide(a_Settings.m_isUserToUserGroupNavigationFromUserSide);
    }
}
