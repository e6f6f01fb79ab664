/*
 * Describes one table column twice over: as a Swing TableColumn holding model index and width, and
 * as a framework IColumnHeader giving ID, title, tooltip and sort mode. The column is always
 * reported as resizable and alphabetically sortable, and its tooltip repeats the title.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;

import java.awt.Font;
import java.util.Locale;

import javax.swing.table.TableColumn;

class AColumnInfo extends TableColumn implements IColumnHeader {

	private String m_sName;

	private int m_nATN;

	private Locale m_locale;

	public AColumnInfo(int p_nModelIndex, int p_nATN, String p_sName,
			int p_nWidth) {
		super(p_nModelIndex, p_nWidth);
		m_nATN = p_nATN;
		m_sName = p_sName;
	}

	public int getATN() {
		return m_nATN;
	}

	/**
	 * The ID is the decimal form of the stored number, so 42 gives "42".
	 */
	public String getID() {
		return Integer.toString(getATN());
	}

	public APossibleSortOrder getSortable() {
		return APossibleSortOrder.ALPHABETICALLY_SORTABLE;
	}

	public String getTitle() {
		return m_sName;
	}

	public boolean isResizable() {
		return true;
	}

	public int getInitialWidth() {
		return 0;
	}

	public String getTooltipText() {
		return getTitle();
	}

	public Font getFont() {
		return null;
	}

	public Locale getLocale() {
		return m_locale;
	}

	public void setLocale(Locale p_locale) {
		m_locale = p_locale;
	}

}
