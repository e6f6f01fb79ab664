/*
 * Holds the six header and footer texts plus font settings as public mutable fields, which callers
 * read and write directly. The font is kept as plain values, with the size as a decimal string of
 * screen pixels; getAGraphicsFont builds an AGraphicsFont from them and setAGraphicsFont writes
 * them back from one, converting the size both ways. makeCopy duplicates every field, and a null
 * m_language marks the options as user-defined.
 */
package com.quadetro.aris.client.common.logic;

import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.common.basedesigner.utilities.ObjectHelper;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;

/**
 * Optionen fuer Kopf- und Fusszeilen.
 * 
 */
public class AHeaderFooterOptions
{
  // --- HEADER ---
  public String m_topLeft; ///< left section of header
  public String m_topCenter; ///< center section of header
  public String m_topRight; ///< right section of header
  // --- FOOTER ---
  public String m_botLeft; ///< left section of footer
  public String m_botCenter; ///< center section of footer
  public String m_botRight; ///< right section of footer

  /**
   * A null value makes isUserDefined return true; neither constructor sets this field, so freshly
   * built options count as user-defined.
   */
  public VNodeId m_language;
  public String m_fontName; ///< font name, e.g. "arial", or "times new roman"
  /**
   * Kept as a string, so it may hold text that is not a number; getAGraphicsFont then falls back
   * to a default font.
   */
  public String m_fontSize; ///< font size in screen pixels, e.g. 8, 12
  public boolean m_fontBold;
  public boolean m_fontItalic;
  public int m_fontCharSet;

  public AHeaderFooterOptions()
  {
  }

  public AHeaderFooterOptions(final String topLeft, final String topCenter, final String topRight, final String botLeft, final String botCenter, final String botRight)
  {
    m_topLeft = topLeft;
    m_topCenter = topCenter;
    m_topRight = topRight;
    m_botLeft = botLeft;
    m_botCenter = botCenter;
    m_botRight = botRight;
  }

  public boolean isUserDefined()
  {
    return (null == m_language);
  }

  public AHeaderFooterOptions makeCopy()
  {
    // All twelve fields are copied by assignment, so the copy refers to the same VNodeId object as
    // the original; any new field must be added here too or copies will lose it.
    final AHeaderFooterOptions destObj = new AHeaderFooterOptions();
    destObj.m_topLeft = m_topLeft;
    destObj.m_topCenter = m_topCenter;
    destObj.m_topRight = m_topRight;
    destObj.m_botLeft = m_botLeft;
    destObj.m_botCenter = m_botCenter;
    destObj.m_botRight = m_botRight;
    destObj.m_language = m_language;
    destObj.m_fontName = m_fontName;
    destObj.m_fontSize = m_fontSize;
    destObj.m_fontBold = m_fontBold;
    destObj.m_fontItalic = m_fontItalic;
    destObj.m_fontCharSet = m_fontCharSet;
    return destObj;
  }

  public AGraphicsFont getAGraphicsFont()
  {
    try
    {
      // Any exception here, for example a NumberFormatException when m_fontSize is null or "12pt",
      // gives SansSerif at 12 pixels, still using the current bold, italic and charset values.
      return createFont(m_fontName, Integer.parseInt(m_fontSize));
    }
    catch(Exception ex)
    {
      // Fallback auf Standardschrift
      return createFont("SansSerif", 12);
    }
  }

  private AGraphicsFont createFont(String fontName, int fontSize)
  {
    // Converts screen pixels to the logical size AGraphicsFont expects; the colour is always black
    // and the two further style flags are always false.
    return new AGraphicsFont(AGraphicsFont.screenPixelsToLogicalFontSize(fontSize), m_fontBold, m_fontItalic, false, false, m_fontCharSet, fontName, Color.black);
  }

  public void setAGraphicsFont(final AGraphicsFont font)
  {
    m_fontName = font.getFontname();
    m_fontBold = font.isBold();
    m_fontItalic = font.isItalic();
    m_fontCharSet = font.getCharSet();
    // The font height is converted back to screen pixels and stored as text, so a value such as
    // "12" passes through both conversions when read again by getAGraphicsFont.
    m_fontSize = Integer.toString(AGraphicsFont.logicalToScreenPixelsFontSize(font.getHeight()));
  }

  public boolean headerFooterTextsAreEqual(final AHeaderFooterOptions mergeOpts)
  {
    // Only the six texts take part in the comparison; language and all font settings are ignored.
    return textIsEqual(m_topLeft, mergeOpts.m_topLeft) && textIsEqual(m_topCenter, mergeOpts.m_topCenter) && textIsEqual(m_topRight, mergeOpts.m_topRight)
           && textIsEqual(m_botLeft, mergeOpts.m_botLeft) && textIsEqual(m_botCenter, mergeOpts.m_botCenter) && textIsEqual(m_botRight, mergeOpts.m_botRight);
  }

  private boolean textIsEqual(final String s1, final String s2)
  {
    return ObjectHelper.areEqual(s1, s2);
  }
}
