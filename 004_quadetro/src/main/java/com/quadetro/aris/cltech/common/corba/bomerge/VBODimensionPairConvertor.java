/*
 * Copies VBODimensionPair values between the core bomerge type and the CORBA bomerge type, in both
 * directions, for single pairs and for one- and two-dimensional arrays of them. The single-pair
 * overloads copy both node ids through VNodeIdConvertor. The array overloads call the matching
 * single overload for each element, and the two-dimensional overloads call the one-dimensional
 * ones for each row. A null pair maps to null, while a null array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdConvertor;

public class VBODimensionPairConvertor
{
  public static VBODimensionPair convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair src)
  {
    if (src == null)
      return null;
    
    VBODimensionPair target = new VBODimensionPair();
    // Both node ids are converted separately by VNodeIdConvertor; the null guard above means this
    // point is only reached with a real source pair.
    target.m_Dimensio1 = VNodeIdConvertor.convert(src.m_Dimensio1);
    target.m_Dimensio2 = VNodeIdConvertor.convert(src.m_Dimensio2);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair convert(VBODimensionPair src)
  {
    if (src == null)
      return null;
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair();
    target.m_Dimensio1 = VNodeIdConvertor.convert(src.m_Dimensio1);
    target.m_Dimensio2 = VNodeIdConvertor.convert(src.m_Dimensio2);
    
    return target;
  }
  
  public static VBODimensionPair[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[] src)
  {
    // A null array gives a zero-length array, but null elements inside a non-null array stay null
    // because the single overload returns null for them.
    if (src == null)
      return new VBODimensionPair[0];
    
    VBODimensionPair[] target = new VBODimensionPair[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static VBODimensionPair[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[][] src)
  {
    if (src == null)
      return new VBODimensionPair[0][];
    
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
    // {null, [p]} converts to {[], [p']}.
    VBODimensionPair[][] target = new VBODimensionPair[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[] convert(VBODimensionPair[] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[0];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[][] convert(VBODimensionPair[][] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[0][];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[][] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensionPair[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
}
