/*
 * The contract through which simulation code drives the statistics tables: building and updating
 * them during animation, resetting or removing them, refreshing the visible one, and exporting all
 * statistics or just the visible one.
 */
package com.quadetro.aris.client.components.simulation.statstable;

import com.quadetro.aris.client.components.simulation.common.ISimComponent;
import com.quadetro.aris.client.components.simulation.common.ISimStatNameProvider;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;

public interface ISimStatsTableComponent extends ISimComponent,
		ISimStatNameProvider {

	public void removeTables();

	public void reset();

	public void createWeakPointStatisticsTableController(int simulatorID);

	/**
	 * Server-access and interruption failures are passed on to the caller instead of being
	 * reported here.
	 */
	public void animStats(int simulatorID, boolean animStatistics)
			throws AServerAccessException, InterruptedException;

	public void refreshVisibleTable();

	public ASimStatisticDataProvider getStatisticDataProvider();

	public void saveStatisticData();
	/**Saves the statistic of the currently visible table*/
	public void saveStatistic();

	public void closeActiveTabWithFocus();
}
