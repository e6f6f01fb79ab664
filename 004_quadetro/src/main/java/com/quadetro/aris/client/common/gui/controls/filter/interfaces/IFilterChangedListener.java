package com.quadetro.aris.client.common.gui.controls.filter.interfaces;

/**
 * Receives the changed filter itself, so one listener can serve several filters.
 */
public interface IFilterChangedListener {

	/**
	 * Method to inform the listener if a special filter changed
	 * 
	 * @param filter
	 */
	void filterChanged(IBaseFilter filter);

}
