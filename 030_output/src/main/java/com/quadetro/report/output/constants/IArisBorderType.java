package com.quadetro.report.output.constants;

/** 
 * Provides constants defining the border types. 
 *
 */
public interface IArisBorderType {
  /** simple border */
  public static final int BRDR_NORMAL	      = 0;
  /** thick border */
  public static final int BRDR_THICK	      = 1;
  /** double border */
  public static final int BRDR_DOUBLE	      = 2;
  /** triple border */
  public static final int BRDR_TRIPLE	      = 3;
  /** shadow border */
  public static final int BRDR_SHADOW	      = 4;
  /** dot-styled border */
  public static final int BRDR_DOT          = 5;
  /** dashed border */
  public static final int BRDR_DASH         = 6;
  /** dash-dot-styled border */
  public static final int BRDR_DASHDOT      = 7;
  /** dash-dot-dot-styled border */
  public static final int BRDR_DASHDOTDOT   = 8;
  /** wavy border */
  public static final int BRDR_WAVY         = 9;
  /** wavy double border */
  public static final int BRDR_WAVYDOUBLE   = 10;
  /** striped border */
  public static final int BRDR_STRIPED      = 11;
  /** embossed border */
  public static final int BRDR_EMBOSS       = 12;
  /** engraved border */
  public static final int BRDR_ENGRAVE      = 13;
}
