package com.quadetro.report.output.constants;

/** 
 * Provides constants defining the text formats. 
 *
 */
public interface IArisFormatType {
  /** 
   * bold font 
   * 2^0
   */
  public static final int FMT_BOLD		     = 1;
  /** 
   * italic font
   * 2^1
   */
  public static final int FMT_ITALIC	     = 1 << 1;
  /** 
   * underlined font 
   * 2^2
   */
  public static final int FMT_UNDERLINE	   = 1 << 2;
  /** 
   * alignment: left 
   * 2^3
   */
  public static final int FMT_LEFT         = 1 << 3;
  /** 
   * alignment: centered 
   * 2^4
   */
  public static final int FMT_CENTER       = 1 << 4;
  /** 
   * alignment: right 
   * 2^5
   */
  public static final int FMT_RIGHT        = 1 << 5;
  /** 
   * apply justified format 
   * 2^6
   */
  public static final int FMT_JUSTIFY      = 1 << 6;
  /** 
   * alignment: vertical top 
   * 2^7
   */
  public static final int FMT_VTOP         = 1 << 7;
  /** 
   * alignment: vertical center 
   * 2^8
   */
  public static final int FMT_VCENTER      = 1 << 8;
  /** 
   * alignment: vertical bottom 
   * 2^9
   */
  public static final int FMT_VBOTTOM      = 1 << 9;
  /** 
   * 2^10 
   */
  public static final int FMT_NOBORDER     = 1 << 10;
  /** 
   * 2^11
   */
  public static final int FMT_NOLINEBREAK  = 1 << 11;
  /** 
   * columns run vertical 90 degrees from bottom-left up to top
   * 2^12
   */
  public static final int FMT_VERT_UP          = 1 << 12;
  /** 
   * columns run vertical -90 degrees from top-right down to bottom-left
   * 2^13
   */
  public static final int FMT_VERT_DOWN        = 1 << 13;

  /**
   * 2^14
   */
  public static final int FMT_ADDLINE          = 1 << 14;
  /** 
   * marks an index entry 
   * 2^15
   */
  public static final int FMT_INDEXENTRY       = 1 << 15;
  /** 
   * marks an index registration entry 
   * 2^16
   */
  public static final int FMT_INDEXLIST        = 1 << 16;
  /** 
   * marks a referenced line/paragraph
   * 2^17
   */
  public static final int FMT_LINKTARGET       = 1 << 17;
  /** 
   * Modifies a line for formula calculation/diagonal border lines in Excel export (underline char with font screen). 
   * Does not influence Word or PDF. 
   * 2^18
   */
  public static final int FMT_EXCELMODIFY      = 1 << 18;
  /**
   * TOC entry level 0 
   * 2^19
   */
  public static final int FMT_TOCENTRY0        = 1 << 19;
  /** TOC entry 1st level 
   * 2^20
   */
  public static final int FMT_TOCENTRY1        = 1 << 20;
  /** TOC entry 1st+2nd level
   * 2^21 
   */
  public static final int FMT_TOCENTRY2        = 1 << 21;
  /** TOC entry 1st+2nd+3rd level 
   * 2^22
   */
  public static final int FMT_TOCENTRY3        = 1 << 22;
  /** indicate that this row is a header row and must be repeated on the new page */
  public static final int FMT_REPEAT_HEADER    = 1 << 23;
}
