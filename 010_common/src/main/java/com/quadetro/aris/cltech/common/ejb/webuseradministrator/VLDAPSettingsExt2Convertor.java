/*
 * Static overloads convert VLDAPSettingsExt2 between this package and the core package, both ways,
 * for single objects, arrays and two-dimensional arrays. A single object is returned null when
 * null. Otherwise it goes to an ARegistry converter if one is registered under this package's
 * class name; failing that, a new target gets the two top-level fields by assignment, and the
 * nested settings are converted through VLDAPSettingsExtConvertor. The array overloads loop over
 * the single-object overloads element by element.
 */
package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLDAPSettingsExt2Convertor
{
  public static VLDAPSettingsExt2 convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 source)
  {
    if (source == null) {
      return null;
    }
    
    // The same key is used in both directions, and a registered converter here replaces the whole
    // conversion, nested settings included, rather than only the top level.
    IConvertor convertor = ARegistry.getUserDefConvertor(VLDAPSettingsExt2.class.getName());
    if (convertor != null) {
      return (VLDAPSettingsExt2)convertor.convert(source);
    }
    
    VLDAPSettingsExt2 target = new VLDAPSettingsExt2();
    // The nested object has a different type in each package, so it is converted instead of
    // assigned.
    target.m_Settings = VLDAPSettingsExtConvertor.convert(source.m_Settings);
    target.m_UserToUserGroupAssignmentAttribute = source.m_UserToUserGroupAssignmentAttribute;
    target.m_isUserToUserGroupNavigationFromUserSide = source.m_isUserToUserGroupNavigationFromUserSide;
    return target;
  }
  
  /**
   * The reverse direction follows the same steps: a null check, a registry check, then the field
   * copy.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 convert(VLDAPSettingsExt2 source)
  {
    if (source == null) {
      return null;
    }
    
    IConvertor convertor = ARegistry.getUserDefConvertor(VLDAPSettingsExt2.class.getName());
    if (convertor != null) {
      return (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2)convertor.convert(source);
    }
    
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2 target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2();
    target.m_Settings = VLDAPSettingsExtConvertor.convert(source.m_Settings);
    target.m_UserToUserGroupAssignmentAttribute = source.m_UserToUserGroupAssignmentAttribute;
    target.m_isUserToUserGroupNavigationFromUserSide = source.m_isUserToUserGroupNavigationFromUserSide;
    return target;
  }
  
  /**
   * A null input gives an empty array rather than null, and null elements stay null.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[] convert(VLDAPSettingsExt2[] source)
  {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[0];
    }
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[] target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * The outer array keeps its length, and each row is converted on its own, so a null row becomes
   * a zero-length row.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[][] convert(VLDAPSettingsExt2[][] source)
  {
    if (source == null) {
      return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[0][];
    }
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[][] target = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * Same element-by-element contract as the other one-dimensional overload.
   */
  public static VLDAPSettingsExt2[] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[] source)
  {
    if (source == null) {
      return new VLDAPSettingsExt2[0];
    }
    VLDAPSettingsExt2[] target = new VLDAPSettingsExt2[source.length];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
  
  /**
   * Given {{x}, null}, the result is {{x converted}, {}}.
   */
  public static VLDAPSettingsExt2[][] convert(com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt2[][] source)
  {
    if (source == null) {
      return new VLDAPSettingsExt2[0][];
    }
    VLDAPSettingsExt2[][] target = new VLDAPSettingsExt2[source.length][];
    for (int i = 0; i < source.length; i++) {
      target[i] = convert(source[i]);
    }
    return target;
  }
}
