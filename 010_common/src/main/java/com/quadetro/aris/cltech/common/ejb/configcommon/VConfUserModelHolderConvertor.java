/*
 * Converts VConfUserModelHolder objects between this package and the core configcommon package. It
 * works in both directions, for single holders, arrays and two-dimensional arrays. Each
 * single-holder overload builds a new holder and converts the wrapped value through
 * VConfUserModelConvertor. The array overloads call the single overloads element by element.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;


public class VConfUserModelHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder convert (VConfUserModelHolder initItem)
  {
    // Unlike the model convertor, holders get no user-defined convertor lookup. Any registry
    // override applies only to the wrapped value, inside VConfUserModelConvertor.
    if (initItem == null)
      return null;
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder ();
    // A holder with a null value yields a new holder whose value is null, because the model
    // convertor maps null to null.
    retItem.value = VConfUserModelConvertor.convert (initItem.value);
    
    return retItem;
  }
  
  public static VConfUserModelHolder convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder initItem)
  {
    if (initItem == null)
      return null;
    
    VConfUserModelHolder retItem = new VConfUserModelHolder ();
    retItem.value = VConfUserModelConvertor.convert (initItem.value);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[] convert (VConfUserModelHolder[] initItem)
  {
    // A null array yields an empty array, while null elements inside a non-null array stay null.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[][] convert (VConfUserModelHolder[][] initItem)
  {
    // Rows go through the one-dimensional overload, so a null row turns into an empty row, not
    // null.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[0][];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[][] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfUserModelHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[] initItem)
  {
    if (initItem == null)
      return new VConfUserModelHolder[0];
    
    VConfUserModelHolder[] retItem = new VConfUserModelHolder[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfUserModelHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserModelHolder[][] initItem)
  {
    if (initItem == null)
      return new VConfUserModelHolder[0][];
    
    VConfUserModelHolder[][] retItem = new VConfUserModelHolder[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }

}
