package com.quadetro.aris.client.components.solar.gui.syncwizard;

/**
 * The argument is the GUID of the newly selected Solar project.
 */
public interface ISyncProjectListener
{
	/**
	 * Called when the selected solar project in the solar sync wizard changed.
	 */
	void selectedSolarProjectChanged(String strSolarProjectGuid);
}
