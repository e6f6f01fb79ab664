/*
 * Defines test IDs for the three export toolbar buttons, which are created hidden. The private
 * constructor limits instances to these constants, and the class name prefix separates them from
 * the menu IDs.
 */
package com.quadetro.aris.client.components.expressreport.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * ID's for expressreport component toolbar items.
 */
public class AExpressReportToolbarID extends ActionID
{
	public static final AExpressReportToolbarID FILE_PDF_IMAGEEXPORT_ID = new AExpressReportToolbarID("AExpressReportToolbarID.FILE_PDF_IMAGEEXPORT_ID");
	public static final AExpressReportToolbarID FILE_REPORT_MODEL_PDF_ID = new AExpressReportToolbarID("AExpressReportToolbarID.FILE_REPORT_MODEL_PDF_ID");
	public static final AExpressReportToolbarID FILE_REPORT_MODEL_RTF_ID = new AExpressReportToolbarID("AExpressReportToolbarID.FILE_REPORT_MODEL_RTF_ID");

	/**
	 * Constructor.
	 */
	private AExpressReportToolbarID(String id)
	{
		super(id);
	}
}
