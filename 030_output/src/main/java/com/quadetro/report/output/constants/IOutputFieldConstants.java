package com.quadetro.report.output.constants;

/**
 * Field codes are consecutive plain ints starting at 1, not bit flags, so they cannot be combined.
 * 0 is not assigned.
 */
public interface IOutputFieldConstants {
  /**
   * the page number
   */
  public static final int FIELD_PAGE = 1;
  /**
   * the total number of pages
   */
  public static final int FIELD_NUMPAGES = 2;
  /**
   * today's date
   */
  public static final int FIELD_DATE = 3;
  /**
   * current time
   */
  public static final int FIELD_TIME = 4;
  /**
   * page break
   */
  public static final int FIELD_NEWPAGE = 5;
  /**
   * section break
   */
  public static final int FIELD_NEWSECTION = 6;
  /**
   * filename
   */
  public static final int FIELD_FILENAME = 7;
  /**
   * table of contents
   */
  public static final int FIELD_TOC = 8;
}
