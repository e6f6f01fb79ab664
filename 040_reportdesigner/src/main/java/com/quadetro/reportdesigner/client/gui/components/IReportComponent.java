package com.quadetro.reportdesigner.client.gui.components;

import com.quadetro.reportdesigner.common.IReportComponentModel;

/**
 * A component shown in a report text (image, chart, table, data or text field).
 */
public interface IReportComponent
{
	IReportComponentModel getModel();

	/**
	 * A copy of the component, e.g. for pasting.
	 */
	Object cloneInstance();

	void setActionHandler(IActionHandler actionHandler);
}
