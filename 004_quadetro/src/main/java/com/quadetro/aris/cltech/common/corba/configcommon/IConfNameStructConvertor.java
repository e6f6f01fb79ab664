/*
 * Maps between IConfNameStruct CORBA references and the core IConfNameStructBI type. Going to core
 * wraps the reference in a new IConfNameStructAdapter, and going back takes the stub out of the
 * adapter. The array and two-dimensional overloads apply these conversions per element and map a
 * null array to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IConfNameStructConvertor
{
  public static IConfNameStructBI convert(IConfNameStruct object)
  {
    IConfNameStructBI result;
    
    if (object == null)
      result = null;
    else
      result = new IConfNameStructAdapter(object);
    
    return result;
  }
  
  public static IConfNameStruct convert(IConfNameStructBI object)
  {
    IConfNameStruct result;
    
    if (object == null)
      result = null;
    else
    {
      // The cast requires every non-null IConfNameStructBI passed here to be a core-framework
      // AAdapter; any other implementation fails with ClassCastException.
      AAdapter corbaObject = (AAdapter)object;
      result = (IConfNameStruct)corbaObject._getStub();
    }
    
    return result;
  }
  
  public static IConfNameStructBI[] convert(IConfNameStruct[]objects)
  {
    IConfNameStructBI[] result;
    
    // A null array yields an empty array, while null entries pass through as null.
    if (objects == null)
      result = new IConfNameStructBI[0];
    else
    {
      result = new IConfNameStructBI[objects.length];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static IConfNameStruct[] convert(IConfNameStructBI[]objects)
  {
    IConfNameStruct[] result;
    
    if (objects == null)
      result = new IConfNameStruct[0];
    else
    {
      result = new IConfNameStruct[objects.length];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static IConfNameStructBI[][] convert(IConfNameStruct[][]objects)
  {
    IConfNameStructBI[][] result;
    
    // Only the outer array is allocated here; each row comes from the one-dimensional overload.
    if (objects == null)
      result = new IConfNameStructBI[0][];
    else
    {
      result = new IConfNameStructBI[objects.length][];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static IConfNameStruct[][] convert(IConfNameStructBI[][]objects)
  {
    IConfNameStruct[][] result;
    
    if (objects == null)
      result = new IConfNameStruct[0][];
    else
    {
      result = new IConfNameStruct[objects.length][];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
}
