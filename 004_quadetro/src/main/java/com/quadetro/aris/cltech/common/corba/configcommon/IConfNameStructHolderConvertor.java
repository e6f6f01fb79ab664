/*
 * Converts IConfNameStructHolder objects between the CORBA and core configcommon packages, in both
 * directions, for single holders, arrays and two-dimensional arrays. Each single holder is copied
 * into a new holder whose value goes through IConfNameStructConvertor. That turns a CORBA
 * reference into an adapter, and an adapter back into its stub. The array overloads call the next
 * lower overload per element.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public class IConfNameStructHolderConvertor
{
  public static IConfNameStructHolder convert(com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder object)
  {
    IConfNameStructHolder result;
    
    // A null holder maps to null, but a holder with a null value gives a new holder whose value is
    // null, since IConfNameStructConvertor maps null to null.
    if (object == null)
      result = null;
    else
    {
      result = new IConfNameStructHolder();
      // object.value must be null or a core AAdapter, because converting it to a reference casts
      // it and reads its stub.
      result.value = IConfNameStructConvertor.convert(object.value);
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder convert(IConfNameStructHolder object)
  {
    com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder result;
    
    if (object == null)
      result = null;
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder();
      result.value = IConfNameStructConvertor.convert(object.value);
    }
    
    return result;
  }
  
  public static IConfNameStructHolder[] convert(com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[]objects)
  {
    IConfNameStructHolder[] result;
    
    // A null array becomes an empty array rather than null.
    if (objects == null)
      result = new IConfNameStructHolder[0];
    else
    {
      result = new IConfNameStructHolder[objects.length];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[] convert(IConfNameStructHolder[]objects)
  {
    com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[] result;
    
    if (objects == null)
      result = new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[0];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[objects.length];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static IConfNameStructHolder[][] convert(com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[][]objects)
  {
    IConfNameStructHolder[][] result;
    
    // Rows are filled by the one-dimensional overload, so a null row becomes an empty array, e.g.
    // {null, {h}} gives {{}, {h'}}.
    if (objects == null)
      result = new IConfNameStructHolder[0][];
    else
    {
      result = new IConfNameStructHolder[objects.length][];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[][] convert(IConfNameStructHolder[][]objects)
  {
    com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[][] result;
    
    if (objects == null)
      result = new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[0][];
    else
    {
      result = new com.quadetro.aris.cltech.common.core.configcommon.IConfNameStructHolder[objects.length][];
      for (int i = 0; i < objects.length; i++)
        result[i] = convert(objects[i]);
    }
    
    return result;
  }
  
}
