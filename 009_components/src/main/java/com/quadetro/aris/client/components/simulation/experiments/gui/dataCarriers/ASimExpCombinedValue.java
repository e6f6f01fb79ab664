package com.quadetro.aris.client.components.simulation.experiments.gui.dataCarriers;

import com.quadetro.aris.client.components.simulation.statstable.ISimStatisticValue;

/**
 * Contains an certain value for a factor. 
 * The valueForTable contains the value in a format. The user normally sees 
 * The valueForServer contains the value for the server 
 * e.g. a period can be represented in seconds, but the user likes to see it in (days:hours:minutes:seconds)
 */
public class ASimExpCombinedValue {
	
	/**
	 * Pairs the text sent to the server with the value shown in the table. For a period, the
	 * server text is whole seconds.
	 */
	public final String valueForServer;
	public final ISimStatisticValue valueForTable;
	
	public ASimExpCombinedValue(String serverValue, ISimStatisticValue tableValue) {
		
		valueForServer = serverValue;
		valueForTable = tableValue;
	}
}
