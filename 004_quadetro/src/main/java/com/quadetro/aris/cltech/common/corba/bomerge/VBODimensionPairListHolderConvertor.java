/*
 * Copies VBODimensionPairListHolder objects between the core bomerge type and the CORBA bomerge
 * type, in both directions, for single holders and for one- and two-dimensional arrays of them. A
 * single holder is rebuilt by converting its pair array with the array overload of
 * VBODimensionPairConvertor. The array overloads call the matching single overload for each
 * element, and the two-dimensional overloads call the one-dimensional ones for each row. A null
 * holder or null holder array maps to null or to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBODimensionPairListHolderConvertor
{
  public static VBODimensionPairListHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder src)
  {
    if (src == null)
      return null;
    
    VBODimensionPairListHolder target = new VBODimensionPairListHolder();
    // A null pair array in the source comes back from VBODimensionPairConvertor as an empty array,
    // so a converted holder never has a null value.
    target.value = VBODimensionPairConvertor.convert(src.value);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder convert(VBODimensionPairListHolder src)
  {
    if (src == null)
      return null;
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder();
    target.value = VBODimensionPairConvertor.convert(src.value);
    
    return target;
  }
  
  public static VBODimensionPairListHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[] src)
  {
    // A null array gives a zero-length array; a null element inside a non-null array stays null
    // through the single overload.
    if (src == null)
      return new VBODimensionPairListHolder[0];
    
    VBODimensionPairListHolder[] target = new VBODimensionPairListHolder[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static VBODimensionPairListHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[][] src)
  {
    if (src == null)
      return new VBODimensionPairListHolder[0][];
    
    // Each row goes through the one-dimensional overload, so {null, [h]} converts to {[], [h']}.
    VBODimensionPairListHolder[][] target = new VBODimensionPairListHolder[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[] convert(VBODimensionPairListHolder[] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[0];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[][] convert(VBODimensionPairListHolder[][] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[0][];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[][] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairListHolder[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
}
