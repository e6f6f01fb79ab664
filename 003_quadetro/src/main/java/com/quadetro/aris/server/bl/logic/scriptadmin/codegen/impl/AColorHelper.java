package com.quadetro.aris.server.bl.logic.scriptadmin.codegen.impl;

import com.quadetro.report.output.constants.IColorConstants;

import java.awt.Color;
import java.lang.reflect.Field;

import org.jdom.Element;

/** Color constant helper for Java Color class ({@link java.awt.Color})
 * 
 */
class AColorHelper
{

	public static void main(String[] args)
  {
  }
  
  /**
   * Public fields of IColorConstants, read once per instance.
   */
  private Field[] m_aFields = null;
  private static AColorHelper m_sInstance = null;

	private AColorHelper()
	{
	  m_aFields = IColorConstants.class.getFields();
	}

	/** Returns the shared instance, created on first use.
	 * @return the singleton instance
	 */
	public static synchronized AColorHelper theInstance()
	{
	  // Creation is synchronized so that concurrent first calls share one instance.
	  if(m_sInstance == null)
	    m_sInstance = new AColorHelper();
	  return m_sInstance;
	}

	
	 /** @param  sColor either encoded "color" or "r,g,b,a" as String 
	   * @return the rgb color constant or "RGB(r,g,b)" of the given source color 
	   * - <code>0,0,0,5</code> string color syntax with alpha below 10 -> TRANSPARENT
	   * - <code>#000000</code> HTML encoded: black -> BLACK
	   * - <code>-16777216</code> Java encoded -> "regular name" or RGB(...) 
	   * - not decodable -> BLACK */
  static String getColorConstant(String sColor)
  {
    if(sColor.startsWith("Constants."))
      return sColor;
    
    // The comma form is "r,g,b,a", and an alpha below 10 gives transparent whatever the RGB. Fewer
    // than four parts or non-numeric parts throw; only the single-number form below falls back to
    // black.
    int nLastCommaInx = sColor.lastIndexOf(',');
    if(nLastCommaInx >= 0)
    {
      int nAlhpa = Integer.decode(sColor.substring(nLastCommaInx + 1)).intValue();
      if(nAlhpa < 10)
      {
        return "Constants.C_TRANSPARENT";
      }
      
      String[] sRGB = sColor.split(",");
      Color acRGB = new Color( // RGBA
          Integer.decode(sRGB[0]).intValue(),
          Integer.decode(sRGB[1]).intValue(),
          Integer.decode(sRGB[2]).intValue(),
          Integer.decode(sRGB[3]).intValue()
          );
      // getRGB packs alpha into the top byte, so alpha takes part in the match: "0,0,0,255" gives
      // -16777216.
      return AColorHelper.theInstance().getColorConstant(acRGB.getRGB());
    }
    else 
    {
      try
      {
        String sX = AColorHelper.theInstance().getColorConstant(Integer.decode(sColor).intValue());
        return sX;
      }
      catch(NumberFormatException ex)
      {
        return "Constants.C_BLACK";
      }
    }
  } 
	
  /** @param nColor java.awt.Color value, the rgb color
   * @return the rgb color constant or "RGB(r,g,b)" of the given source color */
  String getColorConstant(int nColor) 
	{ 
	  if(m_aFields == null && nColor == -1)
	    return "Constants.C_TRANSPARENT";
    
	  Field[] aFields = m_aFields;
	  
    for(Field f : aFields)
    {
      try
      {
        int nCompareColor = -1;
        // The receiver argument is ignored for static fields. If two constants share a value, the
        // name returned follows reflection order, which is unspecified.
        nCompareColor = f.getInt(IColorConstants.class);
        if(nCompareColor == nColor)
        {
          return "Constants" + '.' + f.getName();
        }
      }
      catch(IllegalAccessException ex)
      {
        // field not accessible, try the next one
      }
    }
    
    // just use RGB pseudo function (shorter code and easy decode)
    Color acJavaColor = new Color(nColor);
    
    // new Color(int) drops alpha, so the RGB(...) fallback carries no transparency.
    return "RGB(" + acJavaColor.getRed() + "," + acJavaColor.getGreen() + "," + acJavaColor.getBlue() + ")";
	}
	
	/** Converts an "r,g,b,a" color attribute to code creating a Java color.
	 * @param eElement element holding the color attribute
	 * @param sAttrName name of the color attribute
	 * @param sDefaultColorValue value used if the attribute is missing
	 * @return the Java color code or "" if the color value is empty
	 */
	public static String writeJavaColor(Element eElement, 
			String sAttrName, String sDefaultColorValue)
	{
		String s = eElement.getAttributeValue(sAttrName, sDefaultColorValue);
		// An empty value, including an empty default, yields "" so that callers can skip the call.
		if(s.length() == 0)
			return ""; 
		
		String[] saraggRGBA = s.split(",");
    StringBuilder sb = new StringBuilder();
    sb.append("new java.awt.Color(");
    // Components scale from 0..255 to 0..1, e.g. 255 gives 1.0 and 51 gives 0.2. Four components
    // are required.
    sb.append(AFormatHelper.double2string(Double.valueOf(Double.parseDouble(saraggRGBA[0]) / 255.0)));
    sb.append(",");
    sb.append(AFormatHelper.double2string(Double.valueOf(Double.parseDouble(saraggRGBA[1]) / 255.0)));
    sb.append(",");
    sb.append(AFormatHelper.double2string(Double.valueOf(Double.parseDouble(saraggRGBA[2]) / 255.0)));
    sb.append(",");
    sb.append(AFormatHelper.double2string(Double.valueOf(Double.parseDouble(saraggRGBA[3]) / 255.0)));
    sb.append(")");
    
    return sb.toString();
	}
	
}
