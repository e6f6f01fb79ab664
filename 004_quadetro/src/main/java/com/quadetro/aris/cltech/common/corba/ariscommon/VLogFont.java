package com.quadetro.aris.cltech.common.corba.ariscommon;

/**
 *	Plattformunabhängige Schriftart für Zeichenobjekte
 * 
 */
public final class VLogFont implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Must equal VLogFontHelper.id(), since both name the same IDL struct.
   */
  private static final String _ob_id = "IDL:ariscommon/VLogFont:1.0";

  /**
   *	Höhe der Schriftart
   */
  public int m_lHeight = 0;

  /**
   *	Breite der Schriftart
   */
  public int m_lWidth = 0;

  /**
   *	Escapement für die Schriftart
   */
  public int m_lEscapement = 0;

  /**
   *	Orientierung der Schriftart auf der Zeichenfläche
   */
  public int m_lOrientation = 0;

  /**
   *	Fett bei Schriftart
   */
  public int m_lWeight = 0;

  /**
   *	Wert >0 wenn Schriftart "Italic"
   */
  public byte m_byItalic = (byte)0;

  /**
   *	Wert >0 wenn Schriftart "Underline"
   */
  public byte m_byUnderline = (byte)0;

  /**
   *	Wert >0 wenn Schriftart "Strikeout"
   */
  public byte m_byStrikeOut = (byte)0;

  /**
   * Parameter für Charset, 
   *		 Werte sind:	
   *			PLATFORM_DEFAULT_CHARSET	=	255
   *			ANSI_CHARSET		  =	0
   *			SYMBOL_CHARSET		=	2
   *
   */
  public byte m_byCharSet = (byte)0;

  /**
   * Parameter für genaue Auswahl der Schrift, 
   *		Werte sind:	
   *			OUT_CHARACTER_PRECIS	=	2
   *			OUT_DEFAULT_PRECIS  	=	0
   *			OUT_DEVICE_PRECIS   	=	5
   *			OUT_RASTER_PRECIS		= 6 
   *			OUT_TT_PRECIS			= 4 
   *
   */
  public byte m_byOutPrec = (byte)0;

  /**
   *		Werte sind:	CLIP_DEFAULT_PRECIS	= 0 
   *					CLIP_CHARACTER_PRECIS	= 1 
   *
   */
  public byte m_byClipPrec = (byte)0;

  /**
   *		Werte sind:	
   *			DEFAULT_QUALITY		= 0
   *			DRAFT_QUALITY  		= 1
   *			PROOF_QUALITY   		= 2
   *
   */
  public byte m_byQuality = (byte)0;

  /**
   * No value set is documented here. Like the other byte fields, it is marshalled as one octet and
   * copied unchanged by VLogFontConvertor.
   */
  public byte m_byPitchAndFam = (byte)0;

  /**
   *	Farbe in der gezeichnet wird (RGB - Werte)
   */
  public int m_lColor = 0;

  /**
   *	Schriftart, die benutzt wird
   */
  public String m_sFaceName = null;
  /**
   * Leaves every number at 0 and m_sFaceName null. VLogFontHelper.write then passes that null to
   * write_wstring.
   */
  public VLogFont ()
  {
  } // ctor

  /**
   * The parameters follow the IDL member order. Many neighbours share the type int or byte, so
   * swapped arguments still compile.
   */
  public VLogFont (int _m_lHeight, int _m_lWidth, int _m_lEscapement, int _m_lOrientation, int _m_lWeight, byte _m_byItalic, byte _m_byUnderline, byte _m_byStrikeOut, byte _m_byCharSet, byte _m_byOutPrec, byte _m_byClipPrec, byte _m_byQuality, byte _m_byPitchAndFam, int _m_lColor, String _m_sFaceName)
  {
    m_lHeight = _m_lHeight;
    m_lWidth = _m_lWidth;
    m_lEscapement = _m_lEscapement;
    m_lOrientation = _m_lOrientation;
    m_lWeight = _m_lWeight;
    m_byItalic = _m_byItalic;
    m_byUnderline = _m_byUnderline;
    m_byStrikeOut = _m_byStrikeOut;
    m_byCharSet = _m_byCharSet;
    m_byOutPrec = _m_byOutPrec;
    m_byClipPrec = _m_byClipPrec;
    m_byQuality = _m_byQuality;
    m_byPitchAndFam = _m_byPitchAndFam;
    m_lColor = _m_lColor;
    m_sFaceName = _m_sFaceName;
  } // ctor

} // class VLogFont
