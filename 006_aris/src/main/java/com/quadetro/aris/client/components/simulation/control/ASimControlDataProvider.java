package com.quadetro.aris.client.components.simulation.control;

import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.simulation.common.ASimBaseDataProvider;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatValue;
import com.quadetro.aris.client.serverproxy.simulation.dataCarriers.ASimStatisticInfo;

/**
 * Provides simulation statistic data for the control component.
 */
public class ASimControlDataProvider implements IHasDebugId {
	/**
	 * Pseudo constructor
	 */
	public void initControlDataProvider() {
	}

	/**
	 * Returns the current cumulated statistic data values of the simulation system
	 * for the given group.
	 */
	public ASimStatValue[][] getCurrentCumulStatData(int group, int step)
			throws AServerAccessException {
		// Delegates to the shared base data provider, which ASimControlComponent reinitializes
		// when the selected server context changes.
		return ASimBaseDataProvider.getBaseDataProvider().getCurrentCumulData(
				group, step, true);
	}

	/**
	 * Returns the current names of the stats for the given group and category.
	 * 
	 * @throws AServerAccessException
	 */
	public ASimStatisticInfo getStatNames(int group, String category)
			throws AServerAccessException {
		// Pass-through to the same shared base provider, so the result follows whichever server
		// context was initialized last.
		return ASimBaseDataProvider.getBaseDataProvider().getCurrentlDataInfo(
				group, category);
	}
	
    public String getDebugId() {
        return "(Simulation Control Data Provider)";
    }
}
