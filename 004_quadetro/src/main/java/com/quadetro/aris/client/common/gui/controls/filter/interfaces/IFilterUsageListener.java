package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

/**
 * interface to get informed if the filter usage (active or inactive state) changed
 *
 */
public interface IFilterUsageListener extends IFilterHandler {
	
	/**
	 * useflag is true -> filter active else (useflag = false) filter is inactive
	 * @param useflag
	 */
	void usageChanged(boolean useflag);

}
