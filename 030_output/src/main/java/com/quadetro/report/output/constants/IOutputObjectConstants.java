package com.quadetro.report.output.constants;

/** 
 * Constants, describing outputformat.
 * 
 */
public interface IOutputObjectConstants extends IMediaSizeConstants, IArisOutputFormatType, IArisFormatType, IArisFrameType, IArisBorderType {
  
  /** defaultlist */
  public static final int BULLET_DEFAULT    = 0;
  /** numbered list */
  public static final int BULLET_NUM        = 1;
  /** roman latin list */
  public static final int BULLET_ROMAN      = 2;
  /** smallroman latin list */
  public static final int BULLET_SMALLROM   = 3;
  /** alphanumeric list */
  public static final int BULLET_ALPHA      = 4;
  /** smallalphanumeric list */
  public static final int BULLET_SMALLALPHA = 5;

}
