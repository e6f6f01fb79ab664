/*
 * Converts VConfUserSymbol values between this package's class and the same-named class in the
 * core configcommon package. It works in both directions, for single objects, arrays and
 * two-dimensional arrays. Array overloads delegate element by element to the single-object
 * overloads. Each of those first asks ARegistry for a user-defined convertor keyed by this
 * package's class name. Only without one does it copy fields: the ints and flag directly, the guid
 * through VGUIDConvertor, the symbol kind through VSymbolKindConvertor, and the byte array by
 * reference.
 */
package com.quadetro.aris.cltech.common.ejb.configcommon;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;


public class VConfUserSymbolConvertor
{
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol convert (VConfUserSymbol initItem)
  {
    // Null maps to null, so null elements of an input array stay null in the output.
    if (initItem == null)
      return null;
    
    // The reverse overload uses the same key, so a registered convertor receives both source
    // types. Its result is cast to the target type, throwing ClassCastException if it returns
    // anything else.
    IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor (VConfUserSymbol.class.getName ());
  
    if (userDefinedConvertor != null)
      return (com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol) userDefinedConvertor.convert (initItem);
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol ();
    retItem.m_lNewSymbolNum = initItem.m_lNewSymbolNum;
    retItem.m_lRefSymbolNum = initItem.m_lRefSymbolNum;
    retItem.m_lSize = initItem.m_lSize;
    retItem.m_bAmf = initItem.m_bAmf;
    retItem.m_guid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert (initItem.m_guid);
    // The byte array is shared, not copied: source and result refer to the same array, so changing
    // one changes the other.
    retItem.m_Emf = initItem.m_Emf;
    retItem.m_symbolKind = com.quadetro.aris.cltech.common.ejb.configcommon.VSymbolKindConvertor.convert (initItem.m_symbolKind);
    
    return retItem;
  }
  
  public static VConfUserSymbol convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol initItem)
  {
    if (initItem == null)
      return null;
    
    IConvertor userDefinedConvertor = ARegistry.getUserDefConvertor (VConfUserSymbol.class.getName ());
  
    if (userDefinedConvertor != null)
      return (VConfUserSymbol) userDefinedConvertor.convert (initItem);
    
    VConfUserSymbol retItem = new VConfUserSymbol ();
    retItem.m_lNewSymbolNum = initItem.m_lNewSymbolNum;
    retItem.m_lRefSymbolNum = initItem.m_lRefSymbolNum;
    retItem.m_lSize = initItem.m_lSize;
    retItem.m_bAmf = initItem.m_bAmf;
    retItem.m_guid = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert (initItem.m_guid);
    retItem.m_Emf = initItem.m_Emf;
    retItem.m_symbolKind = com.quadetro.aris.cltech.common.ejb.configcommon.VSymbolKindConvertor.convert (initItem.m_symbolKind);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[] convert (VConfUserSymbol[] initItem)
  {
    // A null array becomes an empty array, never null. A non-null input yields an array of the
    // same length.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[0];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[][] convert (VConfUserSymbol[][] initItem)
  {
    // Null rows pass through the one-dimensional overload and come out as empty rows. For example,
    // {null, {s}} becomes {{}, {s'}}.
    if (initItem == null)
      return new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[0][];
    
    com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[][] retItem = new com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfUserSymbol[] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[] initItem)
  {
    if (initItem == null)
      return new VConfUserSymbol[0];
    
    VConfUserSymbol[] retItem = new VConfUserSymbol[initItem.length];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }
  
  public static VConfUserSymbol[][] convert (com.quadetro.aris.cltech.common.core.configcommon.VConfUserSymbol[][] initItem)
  {
    if (initItem == null)
      return new VConfUserSymbol[0][];
    
    VConfUserSymbol[][] retItem = new VConfUserSymbol[initItem.length][];
    for (int i = 0; i < initItem.length; i++)
      retItem[i] = convert (initItem[i]);
    
    return retItem;
  }

}
