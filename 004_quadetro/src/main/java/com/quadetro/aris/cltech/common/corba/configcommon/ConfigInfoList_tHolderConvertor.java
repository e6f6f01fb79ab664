/*
 * Translates ConfigInfoList_tHolder objects between the CORBA and core configcommon packages, in
 * both directions, for single holders, arrays and two-dimensional arrays. The single-holder
 * overloads create a fresh holder and convert its value through VConfigInfoConvertor. Each array
 * overload calls the overload one dimension lower per element, so every path ends in the
 * single-holder case. A null holder maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class ConfigInfoList_tHolderConvertor
{
  public static ConfigInfoList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder object)
  {
    ConfigInfoList_tHolder result;
    
    if (object == null)
      result = null;
    else
    {
      result = new ConfigInfoList_tHolder();
      // The value goes through VConfigInfoConvertor rather than being assigned directly, unlike
      // the int arrays handled by CxnTypeList_tHolderConvertor.
      result.value = VConfigInfoConvertor.convert(object.value);
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder convert(ConfigInfoList_tHolder object)
  {
    com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder result;
    
    if (object == null)
      result = null;
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder();
      result.value = VConfigInfoConvertor.convert(object.value);
    }
    
    return result;
  }
  
  public static ConfigInfoList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[]objects)
  {
    ConfigInfoList_tHolder[] result;
    
    // A null input gives a zero-length array, so callers can loop without a null check; null
    // elements inside a non-null array stay null.
    if (objects == null)
      result = new ConfigInfoList_tHolder[0];
    else
    {
      result = new ConfigInfoList_tHolder[objects.length];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[] convert(ConfigInfoList_tHolder[]objects)
  {
    com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[] result;
    
    if (objects == null)
      result = new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[0];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[objects.length];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static ConfigInfoList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[][]objects)
  {
    ConfigInfoList_tHolder[][] result;
    
    // Only the outer dimension is allocated here, and each row is filled by the one-dimensional
    // overload, so a null row becomes an empty array, e.g. {null, {h}} gives {{}, {h'}}.
    if (objects == null)
      result = new ConfigInfoList_tHolder[0][];
    else
    {
      result = new ConfigInfoList_tHolder[objects.length][];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[][] convert(ConfigInfoList_tHolder[][]objects)
  {
    com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[][] result;
    
    if (objects == null)
      result = new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[0][];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.ConfigInfoList_tHolder[objects.length][];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
}
