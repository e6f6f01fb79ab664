package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VLDAPSettingsExtConvertor
{
  /**
   * A convertor from reference* class to value* class. If a user-defined convertor exists for this type,
   * it will be used.
   * @return  returns the instance of the VLDAPSettingsExt value class. null, as an input argument, leads to return null as well.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt convert (VLDAPSettingsExt v)
  {
    // Checked before the registry lookup, so a user-defined convertor never receives null.
    if (v == null) return null;

    //User defined convertor
    IConvertor convertor = ARegistry.getUserDefConvertor(VLDAPSettingsExt.class.getName());
    // The registry is keyed by this package's class name. When a convertor is registered it
    // replaces the field copy below, and its result must be the core type or the cast throws.
    if (convertor != null)
      return (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt)convertor.convert(v);

    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt newval = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt();
    // The nested settings are converted, not shared, since the two packages declare distinct
    // types; the strings below are shared references.
    newval.m_Settings = VLDAPSettingsConvertor.convert(v.m_Settings);
    newval.m_BackupServerURL = v.m_BackupServerURL;
    newval.m_UserSearchBase = v.m_UserSearchBase;
    newval.m_UserGroupSearchBase = v.m_UserGroupSearchBase;
    newval.m_UserGroupMappingDisabled = v.m_UserGroupMappingDisabled;
    return newval;
  }

  /**
   * A convertor from value* class to reference* class. If a user-defined convertor exists for this type,
   * it will be used.
   * @return  returns the instance of the VLDAPSettingsExt reference class. null, as an input argument, leads to return null as well.
   */
  public static VLDAPSettingsExt convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt v)
  {
    if (v == null) return null;

    //User defined convertor
    IConvertor convertor = ARegistry.getUserDefConvertor(VLDAPSettingsExt.class.getName());
    // Same key as the opposite direction, so one registered convertor serves both directions and
    // must handle either argument type.
    if (convertor != null)
      return (VLDAPSettingsExt)convertor.convert(v);

    VLDAPSettingsExt newval = new VLDAPSettingsExt();
    newval.m_Settings = VLDAPSettingsConvertor.convert(v.m_Settings);
    newval.m_BackupServerURL = v.m_BackupServerURL;
    newval.m_UserSearchBase = v.m_UserSearchBase;
    newval.m_UserGroupSearchBase = v.m_UserGroupSearchBase;
    newval.m_UserGroupMappingDisabled = v.m_UserGroupMappingDisabled;
    return newval;
  }

  /**
   * Same as before but returns an array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[] convert (VLDAPSettingsExt[] v)
  {
    // Unlike the single-object overload, null becomes an empty array; null elements stay null.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[0];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[v.length];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Same as before but returns a 2-dimension array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[][] convert (VLDAPSettingsExt[][] v)
  {
    // Each row goes through the 1-D overload, so a null row becomes an empty row: {{a}, null}
    // yields {{a'}, {}}.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[0][];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[][] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[v.length][];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts an array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VLDAPSettingsExt[] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[] v)
  {
    if (v == null) return new VLDAPSettingsExt[0];
    VLDAPSettingsExt[] arr = new VLDAPSettingsExt[v.length];
    for (int i= 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts a 2-dimension array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VLDAPSettingsExt[][] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExt[][] v)
  {
    // Null rows likewise become empty rows, never null.
    if (v == null) return new VLDAPSettingsExt[0][];
    VLDAPSettingsExt[][] arr = new VLDAPSettingsExt[v.length][];
    for (int i= 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }
}
