/*
 * Copies dimension-list holders between the core bomerge types and the CORBA bomerge types, in
 * both directions, for single holders and for one- and two-dimensional arrays of them. The
 * single-holder overloads build a new holder and fill its value through VBODimensionConvertor. The
 * array overloads call the matching single overload for each element, and the two-dimensional
 * overloads call the one-dimensional ones for each row. A null holder maps to null, while a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBODimensionListHolderConvertor
{
  public static VBODimensionListHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder src)
  {
    if (src == null)
      return null;
    
    VBODimensionListHolder target = new VBODimensionListHolder();
    target.value = VBODimensionConvertor.convert(src.value);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder convert(VBODimensionListHolder src)
  {
    if (src == null)
      return null;
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder();
    target.value = VBODimensionConvertor.convert(src.value);
    
    return target;
  }
  
  public static VBODimensionListHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[] src)
  {
    // A null array gives a zero-length array, but a null element inside a non-null array goes
    // through the single overload and stays null, so results can still hold null entries.
    if (src == null)
      return new VBODimensionListHolder[0];
    
    VBODimensionListHolder[] target = new VBODimensionListHolder[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static VBODimensionListHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[][] src)
  {
    if (src == null)
      return new VBODimensionListHolder[0][];
    
    // Only the outer dimension is allocated here; each row comes from the one-dimensional
    // overload, so a null row becomes an empty row: {null, [h]} converts to {[], [h']}.
    VBODimensionListHolder[][] target = new VBODimensionListHolder[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[] convert(VBODimensionListHolder[] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[0];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[][] convert(VBODimensionListHolder[][] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[0][];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[][] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionListHolder[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
}
