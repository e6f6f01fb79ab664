/*
 * Callback through which the conflict table reports a newly chosen alternative to listeners.
 */
package com.quadetro.aris.client.components.solar.gui.conflicts;

public interface IConflictSelectionListener {
	
	public void conflictSelectionChanged(AConflictSelectionEvent event);

}
