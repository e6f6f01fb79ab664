/*
 * Carries the whole LDAP configuration that getLDAPSettings returns and editLDAPSettings accepts.
 * It holds an on/off flag, the server URL and service account, a search base, and a filter, browse
 * filter and uniqueness criterion for users and again for groups. It also holds a list of binary
 * attribute names, the attribute mappings, and an auto-create flag with a default group.
 */
package com.quadetro.aris.cltech.common.core.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class VLDAPSettings implements Serializable, ICLObject {

    static final long serialVersionUID = 705631141593037434L;

    public String _getCLID() {
        return "IDL:webuseradministrator/VLDAPSettings:1.0";
    }

    public boolean m_isLDAPActive;
    public String m_ServerURL;
    public String m_ServiceUser;
    public String m_ServiceUserPassord;
    public String m_SearchBase;
    public String m_UserFilter;
    public String m_UserBrowseFilter;
    public String m_UserUniquenessCriterion;
    public String m_UserGroupFilter;
    public String m_UserGroupBrowseFilter;
    public String m_UserGroupUniquenessCriterion;
    public String m_BinaryAttrList[];
    /**
     * Each element maps one attribute API name to a sequence of delimiters and LDAP attribute ids.
     */
    public VARISToLDAPAttrMapping m_ARISToLDAPAttrMapping[];
    public boolean m_AutoCreateUser;
    public String m_defaultUserGroup;

    public VLDAPSettings() {}

    /**
     * Takes every field in declaration order and stores both arrays by reference, so later changes
     * to the caller's arrays show through here.
     */
    public VLDAPSettings(boolean m_isLDAPActive, String m_ServerURL, String m_ServiceUser, String m_ServiceUserPassord, String m_SearchBase, String m_UserFilter, String m_UserBrowseFilter, String m_UserUniquenessCriterion, String m_UserGroupFilter, String m_UserGroupBrowseFilter, String m_UserGroupUniquenessCriterion, String m_BinaryAttrList[], VARISToLDAPAttrMapping m_ARISToLDAPAttrMapping[], boolean m_AutoCreateUser, String m_defaultUserGroup) {
        this.m_isLDAPActive = m_isLDAPActive;
        this.m_ServerURL = m_ServerURL;
        this.m_ServiceUser = m_ServiceUser;
        this.m_ServiceUserPassord = m_ServiceUserPassord;
        this.m_SearchBase = m_SearchBase;
        this.m_UserFilter = m_UserFilter;
        this.m_UserBrowseFilter = m_UserBrowseFilter;
        this.m_UserUniquenessCriterion = m_UserUniquenessCriterion;
        this.m_UserGroupFilter = m_UserGroupFilter;
        this.m_UserGroupBrowseFilter = m_UserGroupBrowseFilter;
        this.m_UserGroupUniquenessCriterion = m_UserGroupUniquenessCriterion;
        this.m_BinaryAttrList = m_BinaryAttrList;
        this.m_ARISToLDAPAttrMapping = m_ARISToLDAPAttrMapping;
        this.m_AutoCreateUser = m_AutoCreateUser;
        this.m_defaultUserGroup = m_defaultUserGroup;
    }

}
