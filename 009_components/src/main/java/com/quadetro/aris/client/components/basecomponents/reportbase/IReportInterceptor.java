package com.quadetro.aris.client.components.basecomponents.reportbase;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.report.AReportProxy;

/**
 * Classes implementing this interface can be used to report additional node
 * IDs for an evaluation of filters in reports.
 * 
 * Implementations may check for ids from the input array to be present in the
 * returned array. 
 */
public interface IReportInterceptor 
{
	/**
	 * Collect additional object ids for evaluation of filters.
	 * 
	 * @param proxy
	 *            report proxy to use for additional requests while 
	 *            collecting additional ids
	 * @param task
	 *            task to report for
	 * @param ids
	 *            list of node ID's present in selection
	 * @param filterGUID
	 *            string representation of filter GUID.
	 * @return array of nodeIDs to report for
	 */
	public INodeId[] getExtraInfo(
		AReportProxy proxy, String task, INodeId[] ids, String filterGUID);
}
