package com.quadetro.framework.graphics.implementation;

import com.quadetro.framework.graphics.publicinterface.AGraphicsAssistance;
import com.quadetro.framework.graphics.publicinterface.IGraphicsFont;

import java.awt.Color;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.font.TextAttribute;
import java.awt.geom.AffineTransform;
import java.text.AttributedCharacterIterator;
import java.util.HashMap;
import java.util.Map;

/**
 * Holds an AWT font and its text attribute map, built from Windows-style font parameters (height,
 * escapement, weight, pitch and family byte, charset). It also converts sizes between logical,
 * screen, dialog box and canvas units.
 */
public class AGraphicsFont implements IGraphicsFont {

  public static final int FW_NORMAL = 400;
  public static final int FW_BOLD = 700;
  public static final byte OUT_STROKE_PRECIS = 3;
  public static final byte CLIP_STROKE_PRECIS = 2;
  public static final byte DRAFT_QUALITY = 1;
  public static final byte FIXED_PITCH = 1;
  public static final byte VARIABLE_PITCH = 2;
  public static final byte FF_ROMAN = 16;
  public static final byte FF_SWISS = 32;
  public static final byte FF_MODERN = (byte) 48; // (byte)0x30
  public static final byte FF_DECORATIVE = (byte) 80; // (byte)0x50
  public static final int ANSI_CHARSET = 0;
  public static final int DEFAULT_CHARSET = 1;
  public static final int SYMBOL_CHARSET = 2;
  public static final int SHIFTJIS_CHARSET = 128;
  public static final int HANGEUL_CHARSET = 129;
  /**
   * Same value as HANGEUL_CHARSET. winEncodingToJavaEncoding maps neither to an encoding.
   */
  public static final int HANGUL_CHARSET = 129;
  public static final int GB2312_CHARSET = 134;
  public static final int CHINESEBIG5_CHARSET = 136;
  public static final int OEM_CHARSET = 255;
  public static final int JOHAB_CHARSET = 130;
  public static final int HEBREW_CHARSET = 177;
  public static final int ARABIC_CHARSET = 178;
  public static final int GREEK_CHARSET = 161;
  public static final int TURKISH_CHARSET = 162;
  public static final int VIETNAMESE_CHARSET = 163;
  public static final int THAI_CHARSET = 222;
  public static final int EASTEUROPE_CHARSET = 238;
  public static final int RUSSIAN_CHARSET = 204;
  public static final int MAC_CHARSET = 77;
  public static final int BALTIC_CHARSET = 186;
  public static final int STANDARD_CHARSET = 0;
  public static final int UNDEFINED_CHARSET = -1;
  protected Font m_font;
  protected int m_height;
  protected boolean m_underline;
  protected boolean m_strikeout;
  protected double m_theta;
  protected Color m_bkcolor = null;
  protected Color m_textcolor = null;
  protected String m_encoding = null;
  protected int m_escapement;
  protected int m_weight;
  protected boolean m_italic;
  protected byte m_pitchandfamily;
  protected int m_charset;
  protected String m_sFontName;
  protected AFontAttributeMap m_attributes = new AFontAttributeMap();
  private Color m_color;

  private static final String DEF_FONT_NAME = "Sans Serif";
  private static final Map<String, Font> g_fontNameToFont = new HashMap<String, Font>();
  private static final Map<String, Font> g_fontFamilyToFont = new HashMap<String, Font>();
  private static final Map g_fontNameToFamilyName;
  private static final String g_familyOfUndefinedFont;

  /**
   * Screen dots per inch divided by 72 points per inch. At 96 dpi this is about 1.333.
   */
  private static final double LOGICAL_TO_SCREENPIXEL_FONTSIZE = AGraphicsAssistance.getScreenResolution() / 72.;
  // Dialog box font size is fixed at 96 dpi, independent of the system resolution.
  private static final double LOGICAL_TO_DB_FONTSIZE = 4. / 3.;
  private Font m_cachedCanvasFont = null;

  protected static final float LOGICAL_TO_CANVAS_FONTSIZE_TOOLSET;
  protected static final float LOGICAL_TO_CANVAS_FONTSIZE_ABA = 4.4f;
  protected static boolean USE_TOOLSET_LOGICAL_TO_CANVAS_FONTSIZE = false;

  // Cache for scaled font
  private Font m_cachedScaledFont = null;
  private double m_cachedScaleX;
  private double m_cachedScaleY;

  static {
    GraphicsEnvironment lge = GraphicsEnvironment.getLocalGraphicsEnvironment();
    Font[] fonts = lge.getAllFonts();
    for (Font f : fonts) {
      // Keys are lower case, so lookups ignore case. When several fonts share a name or family,
      // the last one returned by getAllFonts wins.
      g_fontNameToFont.put(f.getName().toLowerCase(), f);
      g_fontFamilyToFont.put(f.getFamily().toLowerCase(), f);
    }

    g_fontNameToFamilyName = new HashMap();
    // A name that cannot exist resolves to the platform fallback family. isCorrectFont treats any
    // font with this family as not installed.
    g_familyOfUndefinedFont = new Font("++this_font_should_not_exist++", Font.PLAIN, 23).getFamily();
    // The toolset canvas factor is the reciprocal of the x scale that calcScale returns for an
    // identity transform.
    LOGICAL_TO_CANVAS_FONTSIZE_TOOLSET = 1f / (float) AGraphicsHelper.calcScale(new AffineTransform(), 254.0, 1.0, 1.0).getScaleX();
  }

  /**
   * Create a font with the specified size, weight, attributes, charset
   * and typeface name.
   * 
   * @param height  Height, in logical units, of the font's character cell or character.
   *                The height specifies the height of the entire cell,
   *                which includes the internal leading.
   * @param escapement Angle, in tenths of degrees, between the escapement vector
   *                   and the x-axis of the device. The escapement vector is parallel
   *                   to the base line of a row of text.
   * @param weight Weight of the font in the range 0 through 1000.
   *               For example, 400 is normal and 700 is bold. If this value is zero,
   *               a default weight is used.
   * @param italic If <code>true</code>, an italic font is requested.
   * @param underline If <code>true</code>, an underlined font is requested.
   * @param strikeout If <code>true</code>, a strikeout font is requested.
   * @param pitchandfamily The pitch and family values of the font.
   * @param charset The character set.
   * @param fontname The typeface name of the font.
   */
  public AGraphicsFont(
      int height,
      int escapement,
      int weight,
      boolean italic,
      boolean underline,
      boolean strikeout,
      byte pitchandfamily,
      int charset,
      String fontname) {
    this(height, escapement, weight, italic, underline, strikeout, pitchandfamily, charset, fontname, null);
  }

  /**
   * Create a font with the specified size, weight, attributes, charset, typeface name and color.
   * 
   * @param height  Height, in logical units, of the font's character cell or character.
   *                The height specifies the height of the entire cell,
   *                which includes the internal leading.
   * @param escapement Angle, in tenths of degrees, between the escapement vector
   *                   and the x-axis of the device. The escapement vector is parallel
   *                   to the base line of a row of text.
   * @param weight Weight of the font in the range 0 through 1000.
   *               For example, 400 is normal and 700 is bold. If this value is zero,
   *               a default weight is used.
   * @param italic If <code>true</code>, an italic font is requested.
   * @param underline If <code>true</code>, an underlined font is requested.
   * @param strikeout If <code>true</code>, a strikeout font is requested.
   * @param pitchandfamily The pitch and family values of the font.
   * @param charset The character set.
   * @param fontname The typeface name of the font.
   * @param color The color of the text.
   */
  public AGraphicsFont(
      int height,
      int escapement,
      int weight,
      boolean italic,
      boolean underline,
      boolean strikeout,
      byte pitchandfamily,
      int charset,
      String fontname,
      Color color) {

    m_color = color;
    m_underline = underline;
    m_strikeout = strikeout;
    m_height = height;
    m_weight = weight;

    // Fall back to the default font name if none is given
    if (fontname == null || "".equals(fontname)) {
      m_sFontName = DEF_FONT_NAME;
    }
    else {
      m_sFontName = fontname.trim();
    }

    // "MS Sans Serif" is mapped to "Microsoft Sans Serif" so that the
    // default font is not shown instead.
    if (m_sFontName.equalsIgnoreCase("MS Sans Serif")) {
      m_sFontName = "Microsoft Sans Serif";
    }

    m_italic = italic;
    m_pitchandfamily = pitchandfamily;
    m_escapement = escapement;
    m_charset = charset;
    m_encoding = winEncodingToJavaEncoding(m_charset);
    boolean isCorrectFont = false;

    // Java silently substitutes a fallback font for unknown names. The lookups below decide
    // whether this font is the requested one.
    m_font = new Font(m_sFontName, Font.PLAIN, m_height);

    // Lookup order: exact font name first, then the family Java resolved for the name, then a font
    // whose family name matches.
    Font fontWithExactName = g_fontNameToFont.get(m_sFontName.toLowerCase());
    if (fontWithExactName != null) {
      m_font = fontWithExactName.deriveFont(Font.PLAIN, m_height);
      isCorrectFont = true;
    }
    else {
      Font fontWithExactFamilyName = g_fontFamilyToFont.get(m_sFontName.toLowerCase());
      if (fontWithExactFamilyName != null) {
        // Kept aside and used only when the family check below fails.
        fontWithExactFamilyName = fontWithExactFamilyName.deriveFont(Font.PLAIN, m_height);
      }
      isCorrectFont = isCorrectFont(m_font, m_sFontName);
      if (isCorrectFont) {
        m_font = m_font.deriveFont(Font.PLAIN, m_height);
      }
      else if (fontWithExactFamilyName != null) {
        m_font = fontWithExactFamilyName;
        isCorrectFont = true;
      }
    }

    m_attributes.clear();
    m_attributes.put(TextAttribute.SIZE, (float) m_height);

    // Set emboldened
    final float[] EMBOLDENED_WEIGHTS = new float[] {
        0.25f,
        0.5f,
        0.75f,
        1.0f,
        1.5f,
        1.75f,
        2.0f,
        2.25f,
        2.75f,
        3.0f };

    // Zero means default weight. The stored weight changes too, so getWeight returns 400
    // afterwards.
    if (m_weight == 0) {
      m_weight = FW_NORMAL;
    }

    // Maps the weight to an index from 0 to 9. For example, 400 gives round(4.0) - 1 = 3, which is
    // 1.0f. 700 gives index 6, which is 2.0f. Weights of 1000 or more clamp to 3.0f, and negative
    // weights clamp to 0.25f.
    int i = Math.max(0, Math.min((int) Math.round(m_weight / 100.) - 1, EMBOLDENED_WEIGHTS.length - 1));
    m_attributes.put(TextAttribute.WEIGHT, EMBOLDENED_WEIGHTS[i]);

    // Set italic
    if (m_italic) {
      m_attributes.put(TextAttribute.POSTURE, TextAttribute.POSTURE_OBLIQUE);
    }

    // Set underlined
    if (m_underline) {
      m_attributes.put(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON);
    }

    // Set strikethrough
    if (m_strikeout) {
      m_attributes.put(TextAttribute.STRIKETHROUGH, Boolean.TRUE);
    }

    // Check if the font does not exist, and choose font according to m_pitchandfamily
    if (!isCorrectFont) {
      // The low nibble holds the pitch and the high nibble holds the family. For example, 34
      // (0x22) gives pitch 2 (VARIABLE_PITCH) and family 32 (FF_SWISS).
      int iPitchValue = m_pitchandfamily & 0x0f;
      int iFamilyValue = m_pitchandfamily & 0xf0;
      // Addionally check, if the font is Monospaced or Arial
      String lowercaseFontName = m_sFontName.toLowerCase();
      // Name hints override the family nibble. The checks run in this order and the last match
      // wins, so a name containing both "arial" and "symbol" ends up FF_DECORATIVE.
      if (lowercaseFontName.contains("courier")) {
        iFamilyValue = FF_MODERN;
      }
      if (lowercaseFontName.contains("arial")) {
        iFamilyValue = FF_SWISS;
      }
      if (lowercaseFontName.contains("times") || lowercaseFontName.contains("roman")) {
        iFamilyValue = FF_ROMAN;
      }
      if (lowercaseFontName.contains("symbol")) {
        iFamilyValue = FF_DECORATIVE;
      }

      // Fixed pitch takes precedence over any family. Family values not listed below set no FAMILY
      // attribute, so the fallback family stays.
      if (iPitchValue == FIXED_PITCH || iFamilyValue == FF_MODERN) {
        m_attributes.put(TextAttribute.FAMILY, "MonoSpaced");
      }
      else
        switch (iFamilyValue) {
        case FF_ROMAN:
          m_attributes.put(TextAttribute.FAMILY, "Serif");
          break;
        case FF_SWISS:
          m_attributes.put(TextAttribute.FAMILY, "SansSerif");
          break;
        case FF_DECORATIVE:
          m_attributes.put(TextAttribute.FAMILY, "Symbol");
          break;
        }
    }

    m_font = m_font.deriveFont(m_attributes);
    // With TextAttribute.FONT present, Java text layout uses this font and ignores the other font
    // attributes in the map.
    m_attributes.put(TextAttribute.FONT, m_font);

    // Converts tenths of degrees to radians and flips the sign, because in Java 2D a positive
    // angle turns clockwise on screen. Escapement 900 (90°) gives -PI/2.
    m_theta = -m_escapement / 1800. * Math.PI;
  }

  /**
   * Return true if the font name does not compute any substitute naming,
   * i.e. nominal and family name of font needs to match each other.
   */
  private static boolean isCorrectFont(Font font,
      String fontName) {
    // The cache is keyed by the name exactly as passed, so names differing only in case get
    // separate entries.
    String familyName = (String) g_fontNameToFamilyName.get(fontName);
    if (familyName == null) {
      familyName = font.getFamily();
      g_fontNameToFamilyName.put(fontName, familyName);
    }

    return (!familyName.equalsIgnoreCase(g_familyOfUndefinedFont));
  }

  /**
   * Create a font with no escapement, a weight derived from the bold flag
   * and the given attributes, charset, typeface name and color.
   */
  public AGraphicsFont(
      int height,
      boolean boldValue,
      boolean italicValue,
      boolean underlineValue,
      boolean strokeValue,
      int charSet,
      String faceName,
      Color color) {
    // Escapement is always 0 and the pitch and family byte is always 34, meaning variable pitch
    // and Swiss family.
    this(height,
        0,
        boldValue ? FW_BOLD : FW_NORMAL,
        italicValue,
        underlineValue,
        strokeValue,
        (byte) 34,
        charSet,
        faceName,
        color);
  }

  /**
   * Copy constructor that builds a new font based on the font passed as parameter.
   * 
   * @param font The font that needs to be copied.
   */
  public AGraphicsFont(AGraphicsFont font) {
    // Not a full copy. Escapement resets to 0, the pitch and family byte becomes 34, any weight
    // becomes FW_BOLD or FW_NORMAL, and the background and text colors are not carried over.
    this(font.getHeight(),
        0,
        font.isBold() ? FW_BOLD : FW_NORMAL,
        font.isItalic(),
        font.isUnderline(),
        font.isStrikeOut(),
        (byte) 34,
        font.getCharSet(),
        font.getFontname(),
        font.getColor());
  }

  public Color getColor() {
    return m_color;
  }

  public void setColor(Color color) {
    m_color = color;
  }

  /**
   * Get the rotation angle in radian.
   * 
   * @return The rotation angle in radian.
   */
  public double getRotationAngle() {
    return m_theta;
  }

  /**
   * Check if the font is underlined.
   * 
   * @return <code>true</code> if the font is underlined, <code>false</code> otherwise.
   */
  public boolean isUnderline() {
    return m_underline;
  }

  /**
   * Check if the font is italic.
   * 
   * @return <code>true</code> if the font is italic, <code>false</code> otherwise.
   */
  public boolean isItalic() {
    return m_italic;
  }

  /**
   * Check if the font is bold.
   * 
   * @return <code>true</code> if the font is bold, <code>false</code> otherwise.
   */
  public boolean isBold() {
    // Any weight above FW_NORMAL reports true. A zero weight was already replaced by
    // FW_NORMAL in the constructor.
    return getWeight() > FW_NORMAL;
  }

  /**
   * Get the pitch and family of the font.
   * 
   * @return The pitch and family of the font.
   */
  public byte getPitchandfamily() {
    return m_pitchandfamily;
  }

  /**
   * Get the character set of the font.
   * 
   * @return The character set of the font.
   */
  public int getCharset() {
    return m_charset;
  }

  /**
   * Get the background color.
   * 
   * @return The background color or <code>null</code>.
   */
  public Color getBkcolor() {
    return m_bkcolor;
  }

  /**
   * Set the background color.
   * 
   * @param bkcolor The background color or <code>null</code>.
   */
  public void setBkcolor(Color bkcolor) {
    m_bkcolor = bkcolor;
  }

  /**
   * Get the text color.
   * 
   * @return The text color or <code>null</code>.
   */
  public Color getTextcolor() {
    return m_textcolor;
  }

  /**
   * Set the text color.
   * 
   * @param textcolor The text color or <code>null</code>.
   */
  public void setTextcolor(Color textcolor) {
    m_textcolor = textcolor;
  }

  /**
   * Angle, in tenths of degrees, between the escapement vector
   * and the x-axis of the device. The escapement vector is parallel
   * to the base line of a row of text.
   * 
   * @return Angle between the escapement vector and the x-axis of the device.
   */
  public int getEscapement() {
    return m_escapement;
  }

  /**
   * Check if the font has a strikethrough.
   * 
   * @return <code>true</code> if the font has a strikethrough, <code>false</code> otherwise.
   */
  public boolean isStrikeOut() {
    return m_strikeout;
  }

  /**
   * Return the logical linewidth of this font.
   * 
   * @see getLineWidthForJavaHeight.
   *
   * @return The logical linewidth of this font.
   */
  public int getLineWidth() {
    return getLineWidth(m_height);
  }

  /**
   * Return the linewidth of this font in pixels, derived from the font height interpreted
   * as Java pixels, not logical.
   * 
   * @see getLineWidth.
   * 
   * @return The linewidth of this font in pixels.
   */
  public int getLineWidthForJavaHeight() {
    return getLineWidth(logicalToScreenPixelsFontSize(getHeight()));
  }

  private static int getLineWidth(int size) {
    // For example, 10 gives 1, 14 gives 2 and 28 gives 3. The sign is kept, so -14 gives 0.
    return (size / 14) + 1;
  }

  /**
   * Return the encoding or <code>null</code> in the case of an invalid charset.
   * 
   * @return The encoding or <code>null</code>.
   */
  public String getEncoding() {
    return m_encoding;
  }

  /**
   * Get the font.
   * 
   * @return The font.
   */
  public Font getFont() {
    return m_font;
  }

  /**
   * Set the font.
   * 
   * @param font The font.
   */
  public void setFont(Font font) {
    m_font = font;
  }

  /**
   * Get the font attributes.
   * 
   * @return The font attributes.
   */
  public AFontAttributeMap getAttributes() {
    return m_attributes;
  }

  /**
   * Get the height of the font in logical units.
   * 
   * @return The height in logical units.
   */
  public int getHeight() {
    return m_height;
  }

  /**
   * Get the weight of this font.
   * 
   * @return The weight.
   */
  public int getWeight() {
    return m_weight;
  }

  /**
   * Get font name.
   * 
   * @return The font name.
   */
  public String getFontname() {
    return m_sFontName;
  }

  /**
   * Set the font attributes. This method replaces all existing font attributes.
   * 
   * @param attributes The new font attributes.
   */
  public void setAttributes(AFontAttributeMap attributes) {
    // Only the map is replaced. m_font and the cached canvas fonts are not derived again.
    m_attributes = attributes;
  }

  /**
   * Get the character set of the font.
   * 
   * @return The character set of the font.
   */
  public int getCharSet() {
    return m_charset;
  }

  /**
   * Get the Java encoding for the given Windows charset.
   * 
   * @param charset The character set.
   * @return The corresponding Java encoding.
   */
  static public String winEncodingToJavaEncoding(int charset) {
    // ANSI, DEFAULT, SYMBOL, OEM, HANGUL, JOHAB and any unlisted charset yield null.
    switch (charset) {
    case HEBREW_CHARSET:
      return "Cp1255";
    case ARABIC_CHARSET:
      return "Cp1256";
    case GREEK_CHARSET:
      return "Cp1253";
    case THAI_CHARSET:
      return "MS874";
    case RUSSIAN_CHARSET:
      return "Cp1251";
    case MAC_CHARSET:
      return "MacCentralEurope";
    case TURKISH_CHARSET:
      return "Cp1254";
    case VIETNAMESE_CHARSET:
      return "CP1258";
    case BALTIC_CHARSET:
      return "Cp1257";
    case SHIFTJIS_CHARSET:
      return "SJIS";
    case EASTEUROPE_CHARSET:
      return "Cp1250";
    case GB2312_CHARSET:
      return "GB2312";
    case CHINESEBIG5_CHARSET:
      return "Big5";
    default:
      return null;
    }
  }

  /**
   * Datastudio logical font size: 1/72th inch.
   * Java screen pixels: 72 * zoom factor.
   * 
   * @param logicalSize The logical font size.
   * @return The screen pixels font size.
   */
  public static int logicalToScreenPixelsFontSize(int logicalSize) {
    // The sign of the size is dropped. At 96 dpi, 10 becomes round(13.33) = 13.
    return (int) Math.round(Math.abs(logicalSize) * LOGICAL_TO_SCREENPIXEL_FONTSIZE);
  }

  /**
   * Datastudio logical font size: 1/72th inch.
   * Java screen pixels: 72 * zoom factor.
   * 
   * @param screenPixelsSize The screen pixels font size.
   * @return The logical font size.
   */
  public static int screenPixelsToLogicalFontSize(int screenPixelsSize) {
    return (int) Math.round(Math.abs(screenPixelsSize) / LOGICAL_TO_SCREENPIXEL_FONTSIZE);
  }

  /**
   * Datastudio logical font size: 1/72th inch.
   * DialogBox font size:
   * 
   * @param logicalSize The logical font size.
   * @return The dialog box font size.
   */
  public static int logicalToDBFontSize(int logicalSize) {
    // The result is always zero or negative. For example, 9 gives -12. Callers that need a size
    // apply abs again.
    return -(int) Math.round(Math.abs(logicalSize) * LOGICAL_TO_DB_FONTSIZE);
  }

  /**
   * Datastudio logical font size: 1/72th inch.
   * Screen pixels:
   *
   * @param dbFontSize The screen pixels font size.
   * @return The logical font size.
   */
  public static int dbToLogicalFontSize(int dbFontSize) {
    // Dialog box font size is fixed at 96 dpi, independent of the system resolution.
    return (int) Math.round(Math.abs(dbFontSize) / LOGICAL_TO_DB_FONTSIZE);
  }

  /**
   * Return the font resized for canvas size.
   * 
   * @return font.deriveFont(canvasFontSize).
   */
  public Font getCanvasFont() {
    // Computed once from m_font and m_height and then reused. setFont does not clear it; only
    // setCanvasFont replaces it.
    if (m_cachedCanvasFont == null) {
      m_cachedCanvasFont = m_font.deriveFont(logicalToCanvasFontSize(m_height));
    }
    return m_cachedCanvasFont;
  }

  public void setCanvasFont(Font canvasFont) {
    m_cachedCanvasFont = canvasFont;
  }

  /**
   * Returns 1 when toolset mode is on. Otherwise it switches the static flag on for one call and
   * restores it before the second call, so the result is the toolset size for 10 divided by the
   * default size for 10. With 96 dpi that is 13 × toolset factor / 44.
   */
  protected static float getMagicScaleCorrection() {
    if (USE_TOOLSET_LOGICAL_TO_CANVAS_FONTSIZE) {
      return 1f;
    }
    else {
      USE_TOOLSET_LOGICAL_TO_CANVAS_FONTSIZE = true;
      float toolset = logicalToCanvasFontSize(10);
      USE_TOOLSET_LOGICAL_TO_CANVAS_FONTSIZE = false;
      return toolset / logicalToCanvasFontSize(10);
    }
  }

  private static float logicalToCanvasFontSize(int logicalFontSize) {
    float scaleFactor = LOGICAL_TO_CANVAS_FONTSIZE_ABA;
    if (USE_TOOLSET_LOGICAL_TO_CANVAS_FONTSIZE) {
      // In toolset mode the size first goes through the dialog box conversion. For example, 10
      // becomes -13, and abs below makes it 13.
      logicalFontSize = logicalToDBFontSize(logicalFontSize);
      scaleFactor = LOGICAL_TO_CANVAS_FONTSIZE_TOOLSET;
    }
    // In default mode, 10 gives 44.0.
    return Math.abs(logicalFontSize) * scaleFactor;
  }

  public static float canvasToLogicalFontSize(int size) {
    float scaleFactor = LOGICAL_TO_CANVAS_FONTSIZE_ABA;
    if (USE_TOOLSET_LOGICAL_TO_CANVAS_FONTSIZE) {
      size = dbToLogicalFontSize(size);
      scaleFactor = LOGICAL_TO_CANVAS_FONTSIZE_TOOLSET;
    }
    // In default mode, 44 gives 10.0.
    return size / scaleFactor;
  }

  /**
   * Return the canvas font scaled by the given factors; the result is cached
   * for the last used factors.
   */
  public Font deriveScaledFont(double scaleX,
      double scaleY) {
    // Only the last pair of factors is cached, and it is compared by exact double equality. The
    // base is the canvas font, not m_font.
    if (m_cachedScaledFont == null || scaleX != m_cachedScaleX || scaleY != m_cachedScaleY) {
      m_cachedScaleX = scaleX;
      m_cachedScaleY = scaleY;
      m_cachedScaledFont = getCanvasFont().deriveFont(AffineTransform.getScaleInstance(scaleX, scaleY));
    }

    return m_cachedScaledFont;
  }

  /**
   * Attribute map of the font. The copy constructor copies the entries but shares the value
   * objects.
   */
  public static class AFontAttributeMap extends HashMap<AttributedCharacterIterator.Attribute, Object> {

    /**
     * Creates a new empty map.
     */
    public AFontAttributeMap() {
      super();
    }

    /**
     * Creates a new map initialized from the specified map.
     *
     * @param map the map to intialize from
     */
    public AFontAttributeMap(AFontAttributeMap map) {
      super(map);
    }

  }

}
