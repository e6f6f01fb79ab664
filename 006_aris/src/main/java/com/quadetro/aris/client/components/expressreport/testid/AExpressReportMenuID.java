/*
 * Defines one test ID for each of the four express report menu actions. The private constructor
 * makes these constants the only instances. Each string is the class name plus the constant name,
 * so it differs from the matching toolbar and popup IDs.
 */
package com.quadetro.aris.client.components.expressreport.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * ID's for expressreport menu items.
 */
public class AExpressReportMenuID extends ActionID
{
	public static final AExpressReportMenuID FILE_PDF_IMAGEEXPORT_ID = new AExpressReportMenuID("AExpressReportMenuID.FILE_PDF_IMAGEEXPORT_ID");
	public static final AExpressReportMenuID FILE_REPORT_MODEL_PDF_ID = new AExpressReportMenuID("AExpressReportMenuID.FILE_REPORT_MODEL_PDF_ID");
	public static final AExpressReportMenuID FILE_REPORT_MODEL_RTF_ID = new AExpressReportMenuID("AExpressReportMenuID.FILE_REPORT_MODEL_RTF_ID");
	public static final AExpressReportMenuID FILE_REPORT_IMPORT_VDX_ID = new AExpressReportMenuID("AExpressReportMenuID.FILE_REPORT_IMPORT_VDX_ID");

	/**
	 * Constructor.
	 */
	private AExpressReportMenuID(String id)
	{
		super(id);
	}
}
