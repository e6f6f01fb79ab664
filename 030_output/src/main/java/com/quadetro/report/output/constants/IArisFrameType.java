package com.quadetro.report.output.constants;

/** 
 * Provides constants defining the frame types. 
 *
 */
public interface IArisFrameType {
  /** top frame */
  public static final int FRAME_TOP	      = 0;
  /** bottom frame */
  public static final int FRAME_BOTTOM	  = 1;
  /** left frame */
  public static final int FRAME_LEFT      = 2;
  /** right frame */
  public static final int FRAME_RIGHT     = 3;
}
