package com.quadetro.report.output.constants;

/**
 * Aggregates all constant interfaces. The output format constants used by AOutputObjectFactory
 * reach it through IOutputObjectConstants.
 */
public interface IReportConstants extends IPictureConstants, IOutputObjectConstants, IColorConstants, IOutputFieldConstants, IArisSectionConstants {

  /** Times font) **/
  public static final String F_TIMES  = "Times";
  /** Arial font) **/
  public static final String F_ARIAL  = "Arial";
  
	/** Size : lometric */
  public static final int SIZE_LOMETRIC = 0;
  /** Size : pixel */
  public static final int SIZE_PIXEL = 1;
  
  /** user-defined color handling */
	public static final RGBFormat C_USER = RGBFormat.C_USER();
}
