/*
 * A serializable carrier for LDAP settings that holds only public mutable fields. The no-argument
 * constructor leaves every boolean false and every reference null. The full constructor stores
 * each argument unchanged, arrays included, so the caller's arrays are shared, not copied.
 * VLDAPSettingsConvertor copies instances field by field to and from the class of the same name in
 * the core package.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class VLDAPSettings
  implements Serializable, ITLObject
{
  /**
   * Fixed serialization id, so instances serialized before a change can still be read as long as
   * the field layout stays compatible.
   */
  static final long serialVersionUID = -8093058272508516602L;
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
   * The array reference is kept as given, so changes the caller makes to its array later are
   * visible through this object.
   */
  public String[] m_BinaryAttrList;
  public VARISToLDAPAttrMapping[] m_ARISToLDAPAttrMapping;
  public boolean m_AutoCreateUser;
  public String m_defaultUserGroup;
  
  /**
   * Needed so the converters can create an empty instance and then set each field; callers must
   * expect null fields.
   */
  public VLDAPSettings() {}
  
  /**
   * Parameters line up one to one with the fields in declaration order, so adding a field means
   * updating this signature and both converter methods.
   */
  public VLDAPSettings(boolean isLDAPActive, String strServerURL, String strServiceUser, String strServiceUserPassord, String strSearchBase, String strUserFilter, String strUserBrowseFilter, String strUserUniquenessCriterion, String strUserGroupFilter, String strUserGroupBrowseFilter, String strUserGroupUniquenessCriterion, String[] astrBinaryAttrList, VARISToLDAPAttrMapping[] aris2ldapAttrMapping, boolean autoCreateUser, String strDefaultUserGroup)
  {
    this.m_isLDAPActive = isLDAPActive;
    this.m_ServerURL = strServerURL;
    this.m_ServiceUser = strServiceUser;
    this.m_ServiceUserPassord = strServiceUserPassord;
    this.m_SearchBase = strSearchBase;
    this.m_UserFilter = strUserFilter;
    this.m_UserBrowseFilter = strUserBrowseFilter;
    this.m_UserUniquenessCriterion = strUserUniquenessCriterion;
    this.m_UserGroupFilter = strUserGroupFilter;
    this.m_UserGroupBrowseFilter = strUserGroupBrowseFilter;
    this.m_UserGroupUniquenessCriterion = strUserGroupUniquenessCriterion;
    this.m_BinaryAttrList = astrBinaryAttrList;
    this.m_ARISToLDAPAttrMapping = aris2ldapAttrMapping;
    this.m_AutoCreateUser = autoCreateUser;
    this.m_defaultUserGroup = strDefaultUserGroup;
  }
}
