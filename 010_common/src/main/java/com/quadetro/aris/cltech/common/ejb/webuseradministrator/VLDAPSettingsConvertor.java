/*
 * Static overloads convert between this package's VLDAPSettings and the core package's
 * VLDAPSettings, in both directions, for single objects, arrays and two-dimensional arrays. A
 * single object first goes to a converter from ARegistry if one is registered; otherwise it is
 * copied field by field. Only the attribute-mapping array is handed to
 * VARISToLDAPAttrMappingConvertor, and every other field is assigned by reference. The array
 * overloads call the single-object overloads for each element, and the compiler picks the overload
 * from each element's static type.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLDAPSettingsConvertor
{
  /**
   * A null input returns null, and a registered converter's result is returned as is without the
   * field copy below.
   */
  public static VLDAPSettings convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings source)
  {
    if (source == null) {
      return null;
    }
    
    // The lookup key is this package's class name in both directions, so a converter registered
    // under it receives core objects here and objects of this package in the reverse method.
    IConvertor convertor = ARegistry.getUserDefConvertor(VLDAPSettings.class.getName());
    if (convertor != null) {
      return (VLDAPSettings)convertor.convert(source);
    }
    
    VLDAPSettings target = new VLDAPSettings();
    target.m_isLDAPActive = source.m_isLDAPActive;
    target.m_ServerURL = source.m_ServerURL;
    target.m_ServiceUser = source.m_ServiceUser;
    target.m_ServiceUserPassord = source.m_ServiceUserPassord;
    target.m_SearchBase = source.m_SearchBase;
    target.m_UserFilter = source.m_UserFilter;
    target.m_UserBrowseFilter = source.m_UserBrowseFilter;
    target.m_UserUniquenessCriterion = source.m_UserUniquenessCriterion;
    target.m_UserGroupFilter = source.m_UserGroupFilter;
    target.m_UserGroupBrowseFilter = source.m_UserGroupBrowseFilter;
    target.m_UserGroupUniquenessCriterion = source.m_UserGroupUniquenessCriterion;
    // The binary attribute array is not cloned, so source and target share the same array
    // instance.
    target.m_BinaryAttrList = source.m_BinaryAttrList;
    // The mapping array has element types that differ between the packages, so it cannot be
    // assigned directly and goes through its own converter.
    target.m_ARISToLDAPAttrMapping = VARISToLDAPAttrMappingConvertor.convert(source.m_ARISToLDAPAttrMapping);
    target.m_AutoCreateUser = source.m_AutoCreateUser;
    target.m_defaultUserGroup = source.m_defaultUserGroup;
    return target;
  }
  
  /**
   * Mirror of the method above for the opposite direction, with the same null return and the same
   * registry key, checked before the field copy.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings convert(VLDAPSettings source)
  {
    if (source == null) {
      return null;
    }
    
    IConvertor convertor = ARegistry.getUserDefConvertor(VLDAPSettings.class.getName());
    if (convertor != null) {
      return (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings)convertor.convert(source);
    }
    
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings();
    target.m_isLDAPActive = source.m_isLDAPActive;
    target.m_ServerURL = source.m_ServerURL;
    target.m_ServiceUser = source.m_ServiceUser;
    target.m_ServiceUserPassord = source.m_ServiceUserPassord;
    target.m_SearchBase = source.m_SearchBase;
    target.m_UserFilter = source.m_UserFilter;
    target.m_UserBrowseFilter = source.m_UserBrowseFilter;
    target.m_UserUniquenessCriterion = source.m_UserUniquenessCriterion;
    target.m_UserGroupFilter = source.m_UserGroupFilter;
    target.m_UserGroupBrowseFilter = source.m_UserGroupBrowseFilter;
    target.m_UserGroupUniquenessCriterion = source.m_UserGroupUniquenessCriterion;
    target.m_BinaryAttrList = source.m_BinaryAttrList;
    target.m_ARISToLDAPAttrMapping = VARISToLDAPAttrMappingConvertor.convert(source.m_ARISToLDAPAttrMapping);
    target.m_AutoCreateUser = source.m_AutoCreateUser;
    target.m_defaultUserGroup = source.m_defaultUserGroup;
    return target;
  }
  
  /**
   * A null array gives a zero-length array, never null, while null elements come back as null
   * entries because the single-object convert returns null for them.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[] convert(VLDAPSettings[] source)
  {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[0];
    }
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[] target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * A null outer array gives a zero-length one, and each null row becomes an empty row through the
   * one-dimensional overload; for example, {null, {a}} becomes {{}, {a converted}}.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[][] convert(VLDAPSettings[][] source)
  {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[0][];
    }
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[][] target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * Same contract as the other array overload, in the core-to-this-package direction.
   */
  public static VLDAPSettings[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[] source)
  {
    if (source == null) {
      return new VLDAPSettings[0];
    }
    VLDAPSettings[] target = new VLDAPSettings[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * A null row again turns into a zero-length row instead of staying null.
   */
  public static VLDAPSettings[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettings[][] source)
  {
    if (source == null) {
      return new VLDAPSettings[0][];
    }
    VLDAPSettings[][] target = new VLDAPSettings[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
}
