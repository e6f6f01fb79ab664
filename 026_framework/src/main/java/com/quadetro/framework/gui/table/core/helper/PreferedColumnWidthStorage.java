package com.quadetro.framework.gui.table.core.helper;

import com.quadetro.utils.container.AIntegerFactory;

import java.util.HashMap;

/**
 * This class stores temporary the new user-prefered width of a column
 */
public class PreferedColumnWidthStorage {

	/** This storage stored the user-prefered Width during runtime */
	private HashMap m_preferedColumnWidth;
	/**
	 * The previous columncount; when it changes, the stored widths are discarded
	 * so that newly added tables will not get wrong information
	 */
	private int m_preferedColumnWidthColumnCount;

	/**
	 * When true, updatePreferedWidth ignores new widths; reading is unaffected.
	 */
	private boolean temporaryDisabled;

	/** Constructor. */
	public PreferedColumnWidthStorage() {
		m_preferedColumnWidth = new HashMap();
		m_preferedColumnWidthColumnCount = 0;
		temporaryDisabled = false;
	}

	/**
	 * Uses reset() to delete all informations if the column-count differs
	 */
	public void setColumnCount(int nextColumnCount) {
		// Widths are keyed by column position, so any change in column count discards them all.
		// The same count keeps them.
		if (nextColumnCount != m_preferedColumnWidthColumnCount) {
			reset();
		}
		m_preferedColumnWidthColumnCount = nextColumnCount;
	}

	private void reset() {
		m_preferedColumnWidth.clear();
	}

	/** While the PreferedColumnWidthStorage is disabled, prefered column width is not modified */
	public void setEnabled(boolean isEnabled) {
		temporaryDisabled = !isEnabled;
	}

	public boolean isEnabled() {
		return !temporaryDisabled;
	}

	/**
	 * Stores the user-prefered width of the given column, unless the storage is disabled.
	 */
	public void updatePreferedWidth(int positionInRowWithoutIndexColumn, Integer width) {
		if (!temporaryDisabled) {
			// Keys are positions excluding the index column; a later width replaces the earlier
			// one.
			m_preferedColumnWidth.put(AIntegerFactory.create(positionInRowWithoutIndexColumn), width);
		}
	}

	/**
	 * Returns null when no width was stored for the position.
	 */
	public Integer getUserPreferedWidth(int positionInTableWithoutIndexColumn) {
		Integer prefWidth = (Integer) m_preferedColumnWidth.get(AIntegerFactory.create(positionInTableWithoutIndexColumn));
		if (prefWidth == null) {
			return null;
		}
		return prefWidth;
	}

}
