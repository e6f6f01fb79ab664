/*
 * Plain CORBA struct carrying LDAP connection and mapping settings in public fields, with an empty
 * constructor and one that sets every field.
 */
package com.quadetro.aris.cltech.common.corba.webuseradministrator;

public final class VLDAPSettings
	implements org.omg.CORBA.portable.IDLEntity
{
    	/**
    	 * Repository id in the same IDL:module/name:1.0 form as VLDAPInfoHelper.id().
    	 */
    	private static final String _ob_id = "IDL:webuseradministrator/VLDAPSettings:1.0";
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
	/**
	 * The constructor stores the caller's arrays themselves, so later changes the caller makes to
	 * them show through this object.
	 */
	public String m_BinaryAttrList[];
	public com.quadetro.aris.cltech.common.corba.webuseradministrator.VARISToLDAPAttrMapping m_ARISToLDAPAttrMapping[];
	public boolean m_AutoCreateUser;
	public String m_defaultUserGroup;

	/**
	 * Leaves both booleans false and every reference null until the caller sets them.
	 */
	public VLDAPSettings ()
	{
	}

	public VLDAPSettings (
		boolean m_isLDAPActive,
		String m_ServerURL,
		String m_ServiceUser,
		String m_ServiceUserPassord,
		String m_SearchBase,
		String m_UserFilter,
		String m_UserBrowseFilter,
		String m_UserUniquenessCriterion,
		String m_UserGroupFilter,
		String m_UserGroupBrowseFilter,
		String m_UserGroupUniquenessCriterion,
		String[] m_BinaryAttrList,
		com.quadetro.aris.cltech.common.corba.webuseradministrator.VARISToLDAPAttrMapping[] m_ARISToLDAPAttrMapping,
		boolean m_AutoCreateUser,
		String m_defaultUserGroup
	)
	{
		// Each argument is stored as given with no checks, so nulls and empty strings pass through
		// unchanged.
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
