/*
 * Copies VBODimensions values between the core bomerge type and the CORBA bomerge type, in both
 * directions, for single values and for one- and two-dimensional arrays of them. The single
 * overloads convert both dimension arrays through the array overloads of VBODimensionConvertor.
 * The array overloads call the matching single overload for each element, and the two-dimensional
 * overloads call the one-dimensional ones for each row. A null value maps to null, while a null
 * array maps to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

public class VBODimensionsConvertor
{
  public static VBODimensions convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensions src)
  {
    if (src == null)
      return null;
    
    VBODimensions target = new VBODimensions();
    // Each side's dimension array is converted on its own, keeping m_Dimension1 and m_Dimension2
    // on the same side in the result.
    target.m_Dimension1 = VBODimensionConvertor.convert(src.m_Dimension1);
    target.m_Dimension2 = VBODimensionConvertor.convert(src.m_Dimension2);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensions convert(VBODimensions src)
  {
    if (src == null)
      return null;
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensions target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions();
    target.m_Dimension1 = VBODimensionConvertor.convert(src.m_Dimension1);
    target.m_Dimension2 = VBODimensionConvertor.convert(src.m_Dimension2);
    
    return target;
  }
  
  public static VBODimensions[] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[] src)
  {
    // A null array gives a zero-length array, but null elements inside a non-null array stay null
    // because the single overload returns null for them.
    if (src == null)
      return new VBODimensions[0];
    
    VBODimensions[] target = new VBODimensions[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static VBODimensions[][] convert(com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[][] src)
  {
    if (src == null)
      return new VBODimensions[0][];
    
    // Each row goes through the one-dimensional overload, so a null row becomes an empty row:
    // {null, [d]} converts to {[], [d']}.
    VBODimensions[][] target = new VBODimensions[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[] convert(VBODimensions[] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[0];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[src.length];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
  
  public static com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[][] convert(VBODimensions[][] src)
  {
    if (src == null)
      return new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[0][];
    
    com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[][] target = new com.quadetro.aris.cltech.common.core.bomerge.VBODimensions[src.length][];
    for (int i = 0; i < src.length; i++)
      target[i] = convert(src[i]);
    
    return target;
  }
}
