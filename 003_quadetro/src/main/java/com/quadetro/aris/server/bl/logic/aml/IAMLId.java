/*
 * Assigns a short number to each AML element kind, with UNKNOWN as 0 for anything unrecognised.
 * The numbers run from 1 to 62 without gaps or repeats, so an array of length 63 indexed by these
 * ids has one slot per kind plus slot 0 for UNKNOWN. As static final compile-time constants they
 * can serve as switch case labels, and their values are inlined into callers when compiled.
 */
package com.quadetro.aris.server.bl.logic.aml;

/**
 * Interface - constant values for element ids
 */
public interface IAMLId
{
  /**
   * UNKNOWN lies below every real id, so 0 can mark an unmatched element without clashing with any
   * kind.
   */
  public final static short UNKNOWN           =  0;

  /**
   * Most names here also appear in IAMLTags with the element's tag text, for example GROUP is 1
   * here and "Group" there. After DELETE the two interfaces list the kinds in different orders, so
   * pair them by name, not by position.
   */
  public final static short GROUP             =  1;
  public final static short ATTRDEF           =  2;
  public final static short ATTRVALUE         =  3;
  public final static short GUID              =  4;
  public final static short USER              =  5;
  public final static short USERGROUP         =  6;
  public final static short AML               =  7;
  public final static short HEADER_INFO       =  8;
  public final static short LANGUAGE          =  9;
  public final static short LANGUAGENAME      = 10;
  public final static short FONTSTYLESHEET    = 11;
  public final static short FONTNODE          = 12;
  public final static short LOGFONT           = 13;
  public final static short OBJDEF            = 14;
  public final static short CXNDEF            = 15;
  public final static short ATTROCC           = 16;
  public final static short OBJOCC            = 17;
  public final static short CXNOCC            = 18;
  public final static short FLAG              = 19;
  public final static short MODEL             = 20;
  public final static short MASTERGUID        = 21;
  public final static short PEN               = 22;
  public final static short BRUSH             = 23;
  public final static short SIZE              = 24;
  public final static short POSITION          = 25;
  public final static short FFTEXTDEF         = 26;
  public final static short FFTESTOCC         = 27;
  public final static short LANE              = 28;
  public final static short DELETE            = 29;

  /**
   * DATABASE takes 30, right after DELETE at 29, although IAMLTags lists Database after the
   * external connection tags.
   */
  public final static short DATABASE          = 30;
  public final static short FILTERGUID        = 31;
  public final static short EXTCXNDEF         = 32;
  public final static short EXTCXNOCC         = 33;
  public final static short SYMBOLGUID        = 34;
  public final static short BLOB              = 35;
  public final static short UNION             = 36;
  public final static short GFXOBJ            = 37;
  public final static short COMDEF            = 38;
  public final static short COMOCC            = 39;
  public final static short POLYGON           = 40;
  public final static short ROUNDEDRECTANGLE  = 41;
  public final static short PREFIX            = 42;
  public final static short TYPEGUID          = 43;
  public final static short TEMPLATEGUID      = 44;
  public final static short STYLEDELEMENT     = 45;
  public final static short BACK_GROUND_COLOR = 46;
  public final static short BOLD              = 47;
  public final static short CONTAINER         = 48;
  public final static short ENUMERATION       = 49;
  public final static short FONT              = 50;
  public final static short ITALIC            = 51;
  public final static short LINE_BREAK        = 52;
  public final static short PARAGRAPH         = 53;
  public final static short PLAIN_TEXT        = 54;
  public final static short SIZE_ELEMENT      = 55;
  public final static short STRIKE_THROUGH    = 56;
  public final static short TEXT_COLOR        = 57;
  public final static short UNDERLINE         = 58;
  /**
   * EXTERNALGUID takes 59, after UNDERLINE, rather than sitting beside the other GUID kinds. A new
   * kind given 63 keeps the run gap-free, and the indexing array would then need length 64.
   */
  public final static short EXTERNALGUID      = 59;
  public final static short SOFT_HYPHEN		  = 60;
  public final static short LDAP_SETTINGS	  = 61;
  public final static short LDAP_PROPERTY	  = 62;
}
