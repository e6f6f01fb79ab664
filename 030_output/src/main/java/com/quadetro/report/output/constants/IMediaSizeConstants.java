/*
 * Holds one page format per preset, created once when the interface initializes; setters called on
 * these shared objects change them for every user, while clone() gives a separate copy.
 */
package com.quadetro.report.output.constants;

public interface IMediaSizeConstants {
  public static final MediaSizeFormat MEDIASIZE_A3 = MediaSizeFormat.getA3();
  public static final MediaSizeFormat MEDIASIZE_A4 = MediaSizeFormat.getA4();
  public static final MediaSizeFormat MEDIASIZE_A5 = MediaSizeFormat.getA5();
  public static final MediaSizeFormat MEDIASIZE_LEGALSIZE = MediaSizeFormat.getLegalSize();
  public static final MediaSizeFormat MEDIASIZE_LETTER = MediaSizeFormat.getLetter();
  public static final MediaSizeFormat MEDIASIZE_USER = MediaSizeFormat.getUser();
}
