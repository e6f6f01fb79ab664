/*
 * Builds a styled-text token by turning a font attribute map into an AGraphicsFont, filling in
 * defaults for colour, size and font name, and keeps the token's text, paragraph alignment, depth
 * and optional background colour. A second constructor gives a new piece of text the look of an
 * existing token. Subclasses say whether the token stands for a line break.
 */
package com.quadetro.aris.common.graphics.styledtext;

import com.quadetro.aris.common.datatypes.styledtext.AParagraphElement;
import com.quadetro.framework.graphics.implementation.AGraphicsFont;

import java.awt.Color;
import java.awt.font.TextAttribute;

public abstract class AToken
{
  protected final AGraphicsFont m_font;
  protected String m_text;
  protected AParagraphElement.AAlignmentType m_alignment;
  protected int m_nDepth;
  protected Color m_BGColor;

  AToken(final AGraphicsFont.AFontAttributeMap fontAttributeMap, final String sText,
      final AParagraphElement.AAlignmentType alignment, final int a_nDepth)
  {
    m_alignment = alignment;
    m_nDepth = a_nDepth;
    m_text = sText;
    m_BGColor = null;
    // The background colour is taken only when the map holds one; otherwise it stays null.
    if (fontAttributeMap.get(TextAttribute.BACKGROUND) != null)
    {
      m_BGColor = (Color) fontAttributeMap.get(TextAttribute.BACKGROUND);
    }

    // Each style flag is true only when the map holds exactly that TextAttribute constant, so an
    // absent key gives false.
    final boolean bBold = fontAttributeMap.get(TextAttribute.WEIGHT) == TextAttribute.WEIGHT_BOLD;
    final boolean bItalic = fontAttributeMap.get(TextAttribute.POSTURE) == TextAttribute.POSTURE_OBLIQUE;
    final boolean bUnderline = fontAttributeMap.get(TextAttribute.UNDERLINE) == TextAttribute.UNDERLINE_ON;
    final boolean bStrikethrough = fontAttributeMap
        .get(TextAttribute.STRIKETHROUGH) == TextAttribute.STRIKETHROUGH_ON;
    Color textColor = (Color) fontAttributeMap.get(TextAttribute.FOREGROUND);
    if (textColor == null)
    {
      // A missing foreground falls back to black, since RGB value 0 is black.
      textColor = new Color(0);
    }
    Object size = fontAttributeMap.get(TextAttribute.SIZE);
    if (size == null)
    {
      size = new Integer(10);
    }
    // Any Number is accepted as the size, and fractions are cut off: 10.5 gives 10. A missing size
    // gives 10.
    final int nSize = ((Number) size).intValue();
    String fontName = (String) fontAttributeMap.get(TextAttribute.FONT);
    if (fontName == null)
    {
      fontName = "Arial";
    }
    m_font = new AGraphicsFont(nSize, bBold, bItalic, bUnderline,
        bStrikethrough, 0, fontName, textColor);
  }

  /**
   * The copy gets its own new AGraphicsFont built from the source token's font, so the two tokens
   * do not share one font object.
   */
  AToken(final AToken token, final String sText)
  {
    m_font = new AGraphicsFont(token.getFont());
    m_text = sText;
    m_alignment = token.getAlignment();
    m_BGColor = token.getBGColor();
  }

  /**
   * @return Returns the m_font.
   */
  public AGraphicsFont getFont()
  {
    return m_font;
  }

  /**
   * @return Returns the m_BGColor.
   */
  Color getBGColor()
  {
    return m_BGColor;
  }

  public AParagraphElement.AAlignmentType getAlignment()
  {
    return m_alignment;
  }

  /**
   * @return <code>true</code>, if this token is representing an implizit or
   *         explizit linebreak. <code>false</code> otherwise.
   */
  public abstract boolean isLineBreak();
}
