/*
 * Interface through which handlers and other components reach the statistics table component:
 * building and tearing down tables, updating them during animation, looking up names and the
 * visible table, and exporting statistics.
 */
package com.quadetro.aris.client.components.simulation.statstable;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.utils.resource.IResourceBundle;

public interface ISimStatsTableComponent extends IClientComponent {

	public IResourceBundle getBundle();
	
	public void removeTables();
	
	public void reset();
	
	public void createWeakPointStatisticsTableController(int modelId);
	
	/**
	 * Declares AServerAccessException, so callers must handle server failures raised during
	 * updates.
	 */
	public void animStats(int modelId, boolean inAnimAnimationMode) throws AServerAccessException;
	
	public void refreshVisibleTable();
	
	public String getNameOfStatistic(int statID);
	
	public ASimStatisticDataProvider getStatisticDataProvider();
	
	
	public void saveStatisticData();
	
	public void saveStatistic(int statID);
	
	public void closeActiveTabWithFocus();
}
