package com.quadetro.aris.cltech.common.ejb.webuseradministrator;

public class VUMCSettingsHolderConvertor
{

  /**
   * A convertor from reference* class to value* class.
   * @return  returns the instance of the VUMCSettingsHolder value class. null, as an input argument, leads to return null as well.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder convert (VUMCSettingsHolder v)
  {
    // A null holder yields null; a holder with a null value yields a new holder whose value is
    // null.
    if (v == null) return null;
    com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder newval = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder();
    // The wrapped value may still reach a user-defined convertor via VUMCSettingsConvertor; the
    // holder itself is never looked up.
    newval.value = VUMCSettingsConvertor.convert(v.value);
    return newval;
  }

  /**
   * A convertor from value* class to reference* class.
   * @return  returns the instance of the VUMCSettingsHolder reference class. null, as an input argument, leads to return null as well.
   */
  public static VUMCSettingsHolder convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder v)
  {
    if (v == null) return null;
    VUMCSettingsHolder newval = new VUMCSettingsHolder();

	  // Always a fresh holder, so reassigning value on the input later leaves the result
	  // unchanged.
	  newval.value = VUMCSettingsConvertor.convert(v.value);
    return newval;
  }

  /**
   * Same as before but returns an array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[] convert (VUMCSettingsHolder[] v)
  {
    // Null array becomes an empty array; null elements stay null.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[0];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[v.length];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Same as before but returns a 2-dimension array.
   */
  public static com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[][] convert (VUMCSettingsHolder[][] v)
  {
    // Rows use the 1-D overload, so a null row becomes an empty row.
    if (v == null) return new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[0][];
    com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[][] arr = new com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[v.length][];
    for (int i= 0; i < v.length; ++ i)
    {
	    arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts an array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VUMCSettingsHolder[] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[] v)
  {
    if (v == null) return new VUMCSettingsHolder[0];
    VUMCSettingsHolder[] arr = new VUMCSettingsHolder[v.length];
    for (int i = 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }

  /**
   * Converts a 2-dimension array of value* objects to reference* objects. null, as an input argument, leads to an empty array.
   */
  public static VUMCSettingsHolder[][] convert (com.quadetro.aris.cltech.common.core.webuseradministrator.VUMCSettingsHolder[][] v)
  {
    // Same here: {{h}, null} yields {{h'}, {}}.
    if (v == null) return new VUMCSettingsHolder[0][];
    VUMCSettingsHolder[][] arr = new VUMCSettingsHolder[v.length][];
    for (int i = 0; i < v.length; ++ i)
    {
      arr[i] = convert(v[i]);
    }
    return arr;
  }

}
