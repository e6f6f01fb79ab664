/*
 * Converts CxnTypeList_tHolder objects between the CORBA and core configcommon packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each array overload calls the
 * overload one dimension lower per element. A null holder becomes null, and a null array becomes
 * an empty array.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class CxnTypeList_tHolderConvertor
{
  public static CxnTypeList_tHolder convert(com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder object)
  {
    CxnTypeList_tHolder result;
    
    if (object == null)
      result = null;
    else
    {
      result = new CxnTypeList_tHolder();
      // The int array is assigned by reference, so the new holder and the source holder share one
      // array, and a change made through either is seen by both.
      result.value = object.value;
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder convert(CxnTypeList_tHolder object)
  {
    com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder result;
    
    if (object == null)
      result = null;
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder();
      result.value = object.value;
    }
    
    return result;
  }
  
  public static CxnTypeList_tHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[]objects)
  {
    CxnTypeList_tHolder[] result;
    
    // Returning a zero-length array for null lets callers iterate without a check; null holders
    // inside the array stay null through the single-holder overload.
    if (objects == null)
      result = new CxnTypeList_tHolder[0];
    else
    {
      result = new CxnTypeList_tHolder[objects.length];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[] convert(CxnTypeList_tHolder[]objects)
  {
    com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[] result;
    
    if (objects == null)
      result = new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[0];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[objects.length];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static CxnTypeList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[][]objects)
  {
    CxnTypeList_tHolder[][] result;
    
    // The rows are left unallocated here, and each is set by the one-dimensional overload, so a
    // null row becomes an empty array, e.g. {null} gives {{}}.
    if (objects == null)
      result = new CxnTypeList_tHolder[0][];
    else
    {
      result = new CxnTypeList_tHolder[objects.length][];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[][] convert(CxnTypeList_tHolder[][]objects)
  {
    com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[][] result;
    
    if (objects == null)
      result = new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[0][];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.CxnTypeList_tHolder[objects.length][];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
}
