package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class VUMCSettingsConvertor
{
  /**
   * A convertor from reference* class to value* class. If a user-defined convertor exists for this type,
   * it will be used.
   * @return  returns the instance of the VUMCSettings value class. null, as an input argument, leads to return null as well.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings convert (VUMCSettings v)
  {
    // Null returns before the registry is consulted, so a user-defined convertor never sees null.
    if (v == null) return null;

    //User defined convertor
    IConvertor convertor = ARegistry.getUserDefConvertor(VUMCSettings.class.getName());
    // A registered convertor replaces the field copy entirely; its result is cast, so it must
    // return the core type.
    if (convertor != null)
      return (com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings)convertor.convert(v);

    com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings newval = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings();
    // A flat copy: strings are shared references, booleans are copied. A new field must be added
    // here and in the opposite direction.
    newval.m_isUMCActive = v.m_isUMCActive;
    newval.m_ServerURL = v.m_ServerURL;
    newval.m_AutoCreateUser = v.m_AutoCreateUser;
    newval.m_defaultUserGroup = v.m_defaultUserGroup;
    newval.m_UserGroupMappingDisabled = v.m_UserGroupMappingDisabled;
    return newval;
  }

  /**
   * A convertor from value* class to reference* class. If a user-defined convertor exists for this type,
   * it will be used.
   * @return  returns the instance of the VUMCSettings reference class. null, as an input argument, leads to return null as well.
   */
  public static VUMCSettings convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings v)
  {
    if (v == null) return null;

    //User defined convertor
    IConvertor convertor = ARegistry.getUserDefConvertor(VUMCSettings.class.getName());
    // Looked up under the same key as the other direction, so one registered convertor must accept
    // both argument types.
    if (convertor != null)
      return (VUMCSettings)convertor.convert(v);

    VUMCSettings newval = new VUMCSettings();
    newval.m_isUMCActive = v.m_isUMCActive;
    newval.m_ServerURL = v.m_ServerURL;
    newval.m_AutoCreateUser = v.m_AutoCreateUser;
    newval.m_defaultUserGroup = v.m_defaultUserGroup;
    newval.m_UserGroupMappingDisabled = v.m_UserGroupMappingDisabled;
    return newval;
  }

  /**
   * Same as before but returns an array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[] convert (VUMCSettings[] v)
  {
    // Null becomes an empty array, not null; null elements stay null.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[0];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[v.length];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Same as before but returns a 2-dimension array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[][] convert (VUMCSettings[][] v)
  {
    // Rows go through the 1-D overload, so a null row becomes an empty row: {null} yields {{}}.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[0][];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[][] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[v.length][];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts an array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VUMCSettings[] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[] v)
  {
    // Empty array on null, with length and element order otherwise kept.
    if (v == null) return new VUMCSettings[0];
    VUMCSettings[] arr = new VUMCSettings[v.length];
    for (int i= 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts a 2-dimension array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VUMCSettings[][] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettings[][] v)
  {
    // Null rows become empty rows.
    if (v == null) return new VUMCSettings[0][];
    VUMCSettings[][] arr = new VUMCSettings[v.length][];
    for (int i= 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }
}
