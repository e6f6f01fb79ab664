/*
 * Copies VBODimensionPairHolder objects between the core bomerge type and the CORBA bomerge type,
 * in both directions, for single holders and for one- and two-dimensional arrays of them. A single
 * holder is rebuilt by converting its value through VBODimensionPairConvertor. The array overloads
 * call the matching single overload for each element, and the two-dimensional overloads call the
 * one-dimensional ones for each row. A null holder maps to null, while a null array maps to an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBODimensionPairHolderConvertor
{
  public static VBODimensionPairHolder convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder src)
  {
    if (src == null)
      return null;
    
    VBODimensionPairHolder target = new VBODimensionPairHolder();
    // A holder whose value is null gives a holder whose value is also null, because the
    // single-pair converter returns null for null.
    target.value = VBODimensionPairConvertor.convert(src.value);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder convert(VBODimensionPairHolder src)
  {
    if (src == null)
      return null;
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder();
    target.value = VBODimensionPairConvertor.convert(src.value);
    
    return target;
  }
  
  public static VBODimensionPairHolder[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[] src)
  {
    // A null array gives a zero-length array; a null element inside a non-null array stays null.
    if (src == null)
      return new VBODimensionPairHolder[0];
    
    VBODimensionPairHolder[] target = new VBODimensionPairHolder[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static VBODimensionPairHolder[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[][] src)
  {
    if (src == null)
      return new VBODimensionPairHolder[0][];
    
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row
    // instead of a null row.
    VBODimensionPairHolder[][] target = new VBODimensionPairHolder[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[] convert(VBODimensionPairHolder[] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[0];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[][] convert(VBODimensionPairHolder[][] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[0][];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[][] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPairHolder[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
}
