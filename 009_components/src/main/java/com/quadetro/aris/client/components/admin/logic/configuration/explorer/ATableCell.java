/*
 * A plain mutable table cell that holds a column index, text, an optional tooltip and icon, and an
 * edit flag. Cells sort by their text using the shared collator.
 */
package com.quadetro.aris.client.components.admin.logic.configuration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

class ATableCell
		implements ITableCell {
	private String m_Text;
	private String m_sTooltip;
	private int m_nColumn;

	private Icon m_icon;
	private boolean m_bCanEdit;

	public ATableCell(int nColumn, String sText, String sTooltip, Icon icon, boolean bCanEdit) {
		m_icon = icon;
		m_Text = sText;
		m_sTooltip = sTooltip;
		m_nColumn = nColumn;
		m_bCanEdit = bCanEdit;
	}

	public ATableCell(int nColumn, String sText, Icon icon) {
		// These shorter constructors leave the tooltip null and the cell not editable.
		this(nColumn, sText, null, icon, false);
	}

	public ATableCell(int nColumn, String sText, Icon icon, boolean bCanEdit) {
		// Delegates with false and then overwrites the flag, so the final editability is bCanEdit.
		this(nColumn, sText, null, icon, false);
		m_bCanEdit = bCanEdit;
	}

	public ATableCell(int nColumn, String sText) {
		this(nColumn, sText, null, null, false);
	}

	public Icon getIcon() {
		return m_icon;
	}

	public String getText() {
		return m_Text;
	}

	public String getToolTipText() {
		return m_sTooltip;
	}

	public int getColumn() {
		return m_nColumn;
	}

	public boolean canEdit() {
		return m_bCanEdit;
	}

	public boolean setText(String sText) {

		// Every new text is accepted, including null, and true is always returned.
		m_Text = sText;
		return true;
	}

	/**
	 * Ordering is locale-aware through the shared collator, not by raw character codes; an
	 * argument that is not an `ITableCell` throws `IllegalArgumentException`.
	 */
	public int compareTo(Object o) {
		if (o instanceof ITableCell)
			return ATextHelper.getCollator().compare(m_Text, ((ITableCell) o).getText());
		else
			throw new IllegalArgumentException();
	}
}
