package com.quadetro.aris.client.components.basecomponents.reportbase;

/**
 * A running report that can be cancelled and identified by ID.
 */
public interface IReportPerformer
{
	/**
	 * Cancels the current operation
	 */
	public void cancelReport();

	public long getReportID();

}
