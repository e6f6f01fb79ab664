/*
 * Converts VConfUserSymbolHolder objects between this package and the core configcommon package.
 * It works in both directions, for single holders, arrays and two-dimensional arrays. A single
 * holder is rebuilt as a new holder whose value is converted by VConfUserSymbolConvertor. The
 * array overloads apply that conversion element by element.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;


public class VConfUserSymbolHolderConvertor
{
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder convert (VConfUserSymbolHolder initItem)
  {
    // Holders themselves get no registry lookup. Only the wrapped symbol can be handled by a
    // user-defined convertor, inside VConfUserSymbolConvertor.
    if (initItem == null)
      return null;
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder ();
    // A null value stays null. The result is always a fresh holder, so the input holder is never
    // modified.
    retItem.value = VConfUserSymbolConvertor.convert (initItem.value);
    
    return retItem;
  }
  
  public static VConfUserSymbolHolder convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder initItem)
  {
    if (initItem == null)
      return null;
    
    VConfUserSymbolHolder retItem = new VConfUserSymbolHolder ();
    retItem.value = VConfUserSymbolConvertor.convert (initItem.value);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[] convert (VConfUserSymbolHolder[] initItem)
  {
    // A null array yields an empty array, and null holders inside a non-null array yield null
    // slots.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[][] convert (VConfUserSymbolHolder[][] initItem)
  {
    // Each row goes through the one-dimensional overload, so a null row becomes an empty array
    // rather than null.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[0][];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[][] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfUserSymbolHolder[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[] initItem)
  {
    if (initItem == null)
      return new VConfUserSymbolHolder[0];
    
    VConfUserSymbolHolder[] retItem = new VConfUserSymbolHolder[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfUserSymbolHolder[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbolHolder[][] initItem)
  {
    if (initItem == null)
      return new VConfUserSymbolHolder[0][];
    
    VConfUserSymbolHolder[][] retItem = new VConfUserSymbolHolder[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }

}
