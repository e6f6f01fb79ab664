/*
 * Server plugin contract. It takes report run parameters through setParameters, among them a
 * selection array and an IOutputWindowLogger, hands out an IHaveReportExtension from
 * getReportExtension, and drops its cache through deleteReportCache.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.cscommon.webreportbase.conversion.exec.ASelectionInfo;
import com.quadetro.aris.server.plugins.core.IServerPlugin;
import com.quadetro.report.execution.extensions.IHaveReportExtension;

public interface IHaveReportExtensionFactory extends IServerPlugin {
	
	public void setParameters(String name, long session, long offset, ASelectionInfo[] objId, int height, IGUID xRef, IOutputWindowLogger logger);
	
	public IHaveReportExtension getReportExtension();
	
	/**
	 * Deletes the cache of this plugin, if existent 
	 */
	public void deleteReportCache();
	
}
