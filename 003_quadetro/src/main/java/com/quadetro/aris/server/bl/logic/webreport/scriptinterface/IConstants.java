package com.quadetro.aris.server.bl.logic.webreport.scriptinterface;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.chart.IChartConstants;
import com.quadetro.aris.cscommon.webreportbase.script.IReportConstants;
import com.quadetro.aris.server.bl.logic.webreport.dtdparser.constants.IDTDConstants;
import com.quadetro.report.output.excelaccess.constants.IExcelConstants;

/**
 * Interface for global constants
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, 
		alias = "Constants")
public interface IConstants extends IReportConstants, com.quadetro.report.output.constants.IReportConstants, IExcelConstants, IDTDConstants, IChartConstants {

	/**
	 * Execution result
	 */
	public static final int ACTION_INFO = 1;

	/**
	 * Execution result
	 */
	public static final int ACTION_OPEN_MODEL = 2;

	/**
	 * Execution result
	 */
	public static final int ACTION_UPDATE = 3;
}
