package com.quadetro.report.output.constants;

/**
 * Section types, defining a specific behavior when a new section is started
 */
public interface IArisSectionConstants {

  /** default settings */
  public final static int SECTION_DEFAULT = 0;
  /** cover page
   * 2^0 */
  public final static int SECTION_COVER   = 0x01;
  /** start a new "INDEX" section 
   * 2^1 */
  public final static int SECTION_INDEX   = 0x02;  
}
