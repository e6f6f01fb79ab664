/*
 * Defines test IDs for the three export actions in the context menu. Each string carries this
 * class name, which sets it apart from the menu and toolbar IDs for the same action. Unlike the
 * other ID classes, the constructor is protected.
 */
package com.quadetro.aris.client.components.expressreport.testid;

import com.quadetro.framework.testframework.ActionID;

public class AExpressReportPopupMenuItemID extends ActionID
{
	public static final AExpressReportPopupMenuItemID FILE_PDF_IMAGEEXPORT_ID = new AExpressReportPopupMenuItemID("AExpressReportPopupMenuItemID.FILE_PDF_IMAGEEXPORT_ID");
	public static final AExpressReportPopupMenuItemID FILE_REPORT_MODEL_PDF_ID = new AExpressReportPopupMenuItemID("AExpressReportPopupMenuItemID.FILE_REPORT_MODEL_PDF_ID");
	public static final AExpressReportPopupMenuItemID FILE_REPORT_MODEL_RTF_ID = new AExpressReportPopupMenuItemID("AExpressReportPopupMenuItemID.FILE_REPORT_MODEL_RTF_ID");

	/**
	 * Constructor.
	 */
	protected AExpressReportPopupMenuItemID(String id)
	{
		super(id);
	}
}
