/*
 * Shared designer constants. The RESIZE_ values are bit flags combined with OR: RESIZE_ALL is 1 |
 * 2 = 3, and RESIZE_PROPORTIONAL uses a separate bit, 4.
 */
package com.quadetro.aris.common.designerbase;

public class ADesignerConstants
{
  public static final int RESIZE_NOTHING            = 0;
  public static final int RESIZE_WIDTH              = 1;
  public static final int RESIZE_HEIGHT             = 2;
  public static final int RESIZE_ALL                = RESIZE_WIDTH | RESIZE_HEIGHT;
  public static final int RESIZE_PROPORTIONAL       = 4;

  public static final int  SIZE_LANEHEADER          = 70;
  public static final int  WIDTH_LANEHEADER_SEPARATOR     = 7;
  
  public static final int  DEFAULT_LOGUNITS_PER_INCH = 254;
  public static final double MAGIC_MATRIX_GRAPHIC_SCALE = 2.54;

}
