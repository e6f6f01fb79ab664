/*
 * Callback interface notified with an ATCodeOptionChangeEvent through optionChanged.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.event;

public interface ITCodeOptionChangeListener {

	public void optionChanged(ATCodeOptionChangeEvent SBCHIDEvent);
}
