/*
 * Callback interface notified with an ATCodeSelectionEvent through selectionChanged.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.event;

public interface ITCodeSelectionListener {
	
	public void selectionChanged(ATCodeSelectionEvent SBCHIDEvent);

}
