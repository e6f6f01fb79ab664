package com.quadetro.aris.client.components.solar.gui.conflicts;

import com.quadetro.aris.cscommon.solar.conflict.AConflict;

/**
 *
 * This class serves as container for the selection event caused by
 * AConflictTable when context is changed.
 * Its purpose is that all changes we did to the conflicts reliable make it back
 * to the client AResolveConflictDialogPage.
 **/
public class AConflictSelectionEvent {
	/** Line in table that has been selected */
	private int m_nSelectedRow;

	/** Component that has been chosen */
	private String m_sSelectedComponent;

	/** Constructed (by the server) conflicts */
	private AConflict m_conflict;

	/**
	 * Creates an instance.
	 *
	 * @param conflict - constructed by the server.
	 * @param nSelectedRow - row in table that has been changed.
	 * @param sSelectedComponent - name of component that has been chosen.
	 */
	public AConflictSelectionEvent(AConflict conflict, int nSelectedRow, String sSelectedComponent) {
		// The conflict is stored as a reference, not copied. A listener that changes it changes
		// the conflict held by the table row.
		m_conflict = conflict;
		m_nSelectedRow = nSelectedRow;
		m_sSelectedComponent = sSelectedComponent;
	}

	/**
	 * Get the selected line
	 * 
	 * @return int is the row in the table
	 */
	public int getSelectedRow() {
		// AConflictTable fills this from the conflict's line number. After sorting, that number
		// need not match the row's current table index.
		return m_nSelectedRow;
	}

	/**
	 * Returns the selected component
	 * 
	 * @return String with component name
	 */
	public String getSelectedComponent() {
		return m_sSelectedComponent;
	}

	/**
	 * Returns the conflict from that row
	 * 
	 * @return the selected conflict
	 */
	public AConflict getSelectedConflict() {
		return m_conflict;
	}

}
