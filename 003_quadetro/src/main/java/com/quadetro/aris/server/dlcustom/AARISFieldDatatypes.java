/*
 * Defines extra data layer field datatypes, each pairing an int code from 17 to 29 with a type
 * name through AFieldDatatype.createFieldDatatype.
 */
package com.quadetro.aris.server.dlcustom;

import com.quadetro.dl.vschema.AFieldDatatype;

public class AARISFieldDatatypes {
  /**
   * The int codes are compile-time constants, so they can serve as switch labels; each one is also
   * the code given to the matching AFieldDatatype below.
   */
  public static final int _LOGFONT = 17;
  public static final int _POSITION = 18;
  public static final int _GUID = 19;
  public static final int _PEN = 20;
  public static final int _BRUSH = 21;
  public static final int _DATE = 22;
  public static final int _TIME = 23;
  public static final int _TIMESTAMP = 24;
  public static final int _PERIOD = 25;
  public static final int _BLOB = 26;
  public static final int _POSITION_ARRAY = 27;
  public static final int _GUID_ARRAY = 28;
  public static final int _STYLED_DOCUMENT = 29;

  /**
   * The name strings match value class names such as ADate or IGUID, and array types carry a []
   * suffix.
   */
  public static final AFieldDatatype LOGFONT = AFieldDatatype.createFieldDatatype(_LOGFONT, "ALogfont");
  public static final AFieldDatatype POSITION = AFieldDatatype.createFieldDatatype(_POSITION, "APosition");
  public static final AFieldDatatype GUID = AFieldDatatype.createFieldDatatype(_GUID, "IGUID");
  public static final AFieldDatatype PEN = AFieldDatatype.createFieldDatatype(_PEN, "APen");
  public static final AFieldDatatype BRUSH = AFieldDatatype.createFieldDatatype(_BRUSH, "ABrush");
  public static final AFieldDatatype DATE = AFieldDatatype.createFieldDatatype(_DATE, "ADate");
  public static final AFieldDatatype TIME = AFieldDatatype.createFieldDatatype(_TIME, "ATime");
  public static final AFieldDatatype TIMESTAMP = AFieldDatatype.createFieldDatatype(_TIMESTAMP, "ATimeStamp");
  public static final AFieldDatatype PERIOD = AFieldDatatype.createFieldDatatype(_PERIOD, "APeriod");
  public static final AFieldDatatype BLOB = AFieldDatatype.createFieldDatatype(_BLOB, "ABLOB");
  public static final AFieldDatatype POSITION_ARRAY = AFieldDatatype.createFieldDatatype(_POSITION_ARRAY, "APosition[]");
  public static final AFieldDatatype GUID_ARRAY = AFieldDatatype.createFieldDatatype(_GUID_ARRAY, "IGUID[]");
  public static final AFieldDatatype STYLED_DOCUMENT = AFieldDatatype.createFieldDatatype(_STYLED_DOCUMENT, "AStyledDocument");
}
