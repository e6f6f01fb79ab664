package com.quadetro.aris.server.services.sysconfigservice.logic;

/**
 * Interface with xml tags for the chart definition file.
 * 
 *
 */
public interface IChartDefTags extends IBaseInfoTags {
	
	// ChartDef tags
    String SCS_CHARTDEF = "SCSChartDef";
	String CHARTDEFDATA = "ChartDefData";
	String COLUMN = "Column";
	String ATTRTYPENUM = "AttrTypeNum";
	String OBJTYPENUM = "ObjTypeNum";
	String CHARTTYPE = "Charttype";
	String SORTING = "Sorting";
	String ASSCENDING = "Asscending";
	String CHARTTEMPLATE = "ChartTemplate";	
	/**
	 * Lowercase, unlike IImExportTags.VALUE ("Value"); XML names are case-sensitive.
	 */
	String VALUE = "value";
}
