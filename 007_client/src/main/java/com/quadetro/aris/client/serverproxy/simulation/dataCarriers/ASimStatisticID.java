package com.quadetro.aris.client.serverproxy.simulation.dataCarriers;

import com.quadetro.aris.cltech.common.core.simulation.VSimStatistic;

/**
 * This class contains the name and id of a statistic and offers accessor methods to get these two values. It is just an
 * abstraction of the {@link VSimStatistic} class, using {@link ASimStatisticID} instead of {@link VSimStatistic} avoids the direct
 * coupling to the API.
 */
public class ASimStatisticID {
	private VSimStatistic mStatistic;
	
	/**
	 * Creates an {@link ASimStatisticID} using the VSimStatistic.
	 * 
	 * @param statistic The {@link VSimStatistic}.
	 */
	public ASimStatisticID(VSimStatistic statistic) {
		// No null check is made, so a null statistic fails only later, when one of the getters
		// reads its fields.
		mStatistic = statistic;
	}
	
	public String getStatisticName() {
		return mStatistic.m_Name;
	}
	
	public int getStatisticID() {
		return mStatistic.m_Id;
	}
}
