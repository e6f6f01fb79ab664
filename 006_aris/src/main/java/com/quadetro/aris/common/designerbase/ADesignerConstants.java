package com.quadetro.aris.common.designerbase;

/**
 * Constants for resizing and lane headers
 *
 */
public class ADesignerConstants
{
  public final static int RESIZE_NOTHING = 0;
  public final static int RESIZE_WIDTH = 1;
  public final static int RESIZE_HEIGHT = 2;
  /**
   * The resize values are bit flags. RESIZE_ALL is RESIZE_WIDTH | RESIZE_HEIGHT (1|2 = 3), and
   * RESIZE_PROPORTIONAL is a separate bit.
   */
  public final static int RESIZE_ALL = 0x3;
  public final static int RESIZE_PROPORTIONAL = 0x4;

  public final static int SIZE_LANEHEADER = 70;
  public final static int WIDTH_LANEHEADER_SEPARATOR = 7;

  /**
   * Number of logical units of a true inch
   */
  public final static int DEFAULT_LOGUNITS_PER_INCH = 254;
}
