package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class VLDAPSettingsExtHolderConvertor
{

  /**
   * A convertor from reference* class to value* class.
   * @return  returns the instance of the VLDAPSettingsExtHolder value class. null, as an input argument, leads to return null as well.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder convert (VLDAPSettingsExtHolder v)
  {
    // A null holder yields null, but a holder whose value is null yields a new holder with a null
    // value.
    if (v == null) return null;
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder newval = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder();
    // No registry lookup at this level; only the wrapped value may reach a user-defined convertor
    // through VLDAPSettingsExtConvertor.
    newval.value = VLDAPSettingsExtConvertor.convert(v.value);
    return newval;
  }

  /**
   * A convertor from value* class to reference* class.
   * @return  returns the instance of the VLDAPSettingsExtHolder reference class. null, as an input argument, leads to return null as well.
   */
  public static VLDAPSettingsExtHolder convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder v)
  {
    if (v == null) return null;
    VLDAPSettingsExtHolder newval = new VLDAPSettingsExtHolder();

	  // Always a fresh holder, so reassigning value on the input afterwards leaves the result
	  // unchanged.
	  newval.value = VLDAPSettingsExtConvertor.convert(v.value);
    return newval;
  }

  /**
   * Same as before but returns an array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[] convert (VLDAPSettingsExtHolder[] v)
  {
    // Null array becomes an empty array; null elements stay null in place.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[0];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[v.length];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Same as before but returns a 2-dimension array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[][] convert (VLDAPSettingsExtHolder[][] v)
  {
    // Rows use the 1-D overload, so a null row becomes an empty row.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[0][];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[][] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[v.length][];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts an array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VLDAPSettingsExtHolder[] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[] v)
  {
    if (v == null) return new VLDAPSettingsExtHolder[0];
    VLDAPSettingsExtHolder[] arr = new VLDAPSettingsExtHolder[v.length];
    for (int i = 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts a 2-dimension array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VLDAPSettingsExtHolder[][] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsExtHolder[][] v)
  {
    // Same rule here: {null} yields {{}}, not {null}.
    if (v == null) return new VLDAPSettingsExtHolder[0][];
    VLDAPSettingsExtHolder[][] arr = new VLDAPSettingsExtHolder[v.length][];
    for (int i = 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }

}
