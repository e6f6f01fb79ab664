/*
 * Copies VGraphicOptions between this package's class and the core package's class of the same
 * name. The scalar overloads copy the seven int fields directly and hand m_LayoutParams to
 * VLayoutParamsConvertor. The array overloads build a new array of the same length and convert
 * each slot through the next lower overload. A null object gives null, while a null array gives an
 * empty array.
 */
package com.quadetro.aris.cltech.common.corba.graphicsprovider;

import com.quadetro.aris.cltech.common.corba.layoutoptions.VLayoutParamsConvertor;

public class VGraphicOptionsConvertor
{
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions convert(VGraphicOptions options)
  {
    if (options == null) {
      return null;
    }
    // Each call creates a new result, so changing the output's int fields later leaves the input
    // untouched.
    com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions();
    result.m_Flags = options.m_Flags;
    // The layout array is handed to VLayoutParamsConvertor, and its result is stored as it is
    // returned.
    result.m_LayoutParams = VLayoutParamsConvertor.convert(options.m_LayoutParams);
    result.m_zoomFactorInPercent = options.m_zoomFactorInPercent;
    result.m_cutTextBorder = options.m_cutTextBorder;
    result.m_overlapX = options.m_overlapX;
    result.m_overlapY = options.m_overlapY;
    result.m_maxWidth = options.m_maxWidth;
    result.m_maxHeight = options.m_maxHeight;
    
    return result;
  }
  
  /**
   * Mirror of the method above in the opposite direction, copying the same eight fields.
   */
  public static VGraphicOptions convert(com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions options)
  {
    if (options == null) {
      return null;
    }
    VGraphicOptions result = new VGraphicOptions();
    result.m_Flags = options.m_Flags;
    result.m_LayoutParams = VLayoutParamsConvertor.convert(options.m_LayoutParams);
    result.m_zoomFactorInPercent = options.m_zoomFactorInPercent;
    result.m_cutTextBorder = options.m_cutTextBorder;
    result.m_overlapX = options.m_overlapX;
    result.m_overlapY = options.m_overlapY;
    result.m_maxWidth = options.m_maxWidth;
    result.m_maxHeight = options.m_maxHeight;
    
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[] convert(VGraphicOptions[] options)
  {
    // A null array yields a zero-length array; a null element inside a non-null array stays null,
    // through the scalar null check.
    if (options == null) {
      return new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[0];
    }
    com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[options.length];
    for (int i = 0; i < options.length; i++) {
      result[i] = convert(options[i]);
    }
    return result;
  }
  
  public static com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[][] convert(VGraphicOptions[][] options)
  {
    if (options == null) {
      return new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[0][];
    }
    // A null row is converted by the one-dimensional overload into an empty array, so {{o}, null}
    // becomes {{o'}, {}}.
    com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[][] result = new com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[options.length][];
    for (int i = 0; i < options.length; i++) {
      result[i] = convert(options[i]);
    }
    return result;
  }
  
  public static VGraphicOptions[] convert(com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[] options)
  {
    // Same rules in the reverse direction: a null array gives an empty one, and each element goes
    // through the scalar overload.
    if (options == null) {
      return new VGraphicOptions[0];
    }
    VGraphicOptions[] result = new VGraphicOptions[options.length];
    for (int i = 0; i < options.length; i++) {
      result[i] = convert(options[i]);
    }
    return result;
  }
  
  public static VGraphicOptions[][] convert(com.quadetro.aris.cltech.common.core.graphicsprovider.VGraphicOptions[][] options)
  {
    // As above, null rows come back as zero-length rows.
    if (options == null) {
      return new VGraphicOptions[0][];
    }
    VGraphicOptions[][] result = new VGraphicOptions[options.length][];
    for (int i = 0; i < options.length; i++) {
      result[i] = convert(options[i]);
    }
    return result;
  }
}
