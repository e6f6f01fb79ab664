package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class VLDAPSettingsHolderConvertor
{

  /**
   * A convertor from reference* class to value* class.
   * @return  returns the instance of the VLDAPSettingsHolder value class. null, as an input argument, leads to return null as well.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder convert (VLDAPSettingsHolder v)
  {
    // Only a null holder yields null; otherwise a new holder is always returned.
    if (v == null) return null;
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder newval = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder();
    // The wrapped value is handed to VLDAPSettingsConvertor; this class does no registry lookup of
    // its own.
    newval.value = VLDAPSettingsConvertor.convert(v.value);
    return newval;
  }

  /**
   * A convertor from value* class to reference* class.
   * @return  returns the instance of the VLDAPSettingsHolder reference class. null, as an input argument, leads to return null as well.
   */
  public static VLDAPSettingsHolder convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder v)
  {
    if (v == null) return null;
    VLDAPSettingsHolder newval = new VLDAPSettingsHolder();

	  newval.value = VLDAPSettingsConvertor.convert(v.value);
    return newval;
  }

  /**
   * Same as before but returns an array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[] convert (VLDAPSettingsHolder[] v)
  {
    // Null array becomes an empty array, while null elements stay null.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[0];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[v.length];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Same as before but returns a 2-dimension array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[][] convert (VLDAPSettingsHolder[][] v)
  {
    // Each row goes through the 1-D overload, so a null row becomes an empty row: {null, {h}}
    // yields {{}, {h'}}.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[0][];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[][] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[v.length][];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts an array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VLDAPSettingsHolder[] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[] v)
  {
    // Length is preserved: element i of the result is the conversion of element i of the input.
    if (v == null) return new VLDAPSettingsHolder[0];
    VLDAPSettingsHolder[] arr = new VLDAPSettingsHolder[v.length];
    for (int i = 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts a 2-dimension array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VLDAPSettingsHolder[][] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VLDAPSettingsHolder[][] v)
  {
    // Null rows become empty rows here too.
    if (v == null) return new VLDAPSettingsHolder[0][];
    VLDAPSettingsHolder[][] arr = new VLDAPSettingsHolder[v.length][];
    for (int i = 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }

}
