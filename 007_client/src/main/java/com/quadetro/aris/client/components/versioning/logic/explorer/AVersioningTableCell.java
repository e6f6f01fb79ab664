package com.quadetro.aris.client.components.versioning.logic.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;

import javax.swing.Icon;

/**
 * This is the table cell for versioning.
 */
public class AVersioningTableCell implements ITableCell {
	private String m_text;
	private String m_ttpText;
	private Icon m_icon;
	/**
	 * This is the sort key, which may differ from the shown text, for example a changelist number
	 * or a date rather than its formatted string.
	 */
	private Comparable m_value;

	/**
	 * constructor for a cell with text and tool tip
	 * 
	 * @param text
	 *            the text displayed
	 * @param ttpText
	 *            the tool tip
	 * @param icon
	 *            the shown icon
	 * @param value
	 *            the cell value
	 */
	public AVersioningTableCell( final String text, final String ttpText,
			final Icon icon, final Comparable value ) {
		m_text = text;
		m_ttpText = ttpText;
		m_icon = icon;
		m_value = value;
	}

	/**
	 * constructor for a cell with text and tool tip
	 * 
	 * @param text
	 *            the text displayed
	 * @param ttpText
	 *            the tool tip
	 * @param icon
	 *            The shown Icon
	 */
	public AVersioningTableCell( final String text, final String ttpText,
			final Icon icon ) {
		// Without an explicit value the text itself becomes the sort key, so such cells sort by
		// their text.
		this( text, ttpText, icon, text );
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getText()
	 */
	public String getText( ) {
		return m_text;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getToolTipText()
	 */
	public String getToolTipText( ) {
		return m_ttpText;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#getIcon()
	 */
	public Icon getIcon( ) {
		return m_icon;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#canEdit()
	 */
	public boolean canEdit( ) {
		// Cells are read-only, and setText always rejects the change.
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#setText(java.lang.String)
	 */
	public boolean setText( final String value ) {
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell#compareTo(java.lang.Object)
	 */
	@SuppressWarnings("unchecked")
	public int compareTo( final Object obj ) {
		// Two versioning cells compare by value, with the argument's value compared against this
		// one's, so an ascending sort yields descending values. Any other cell compares by text,
		// and a non-cell compares as equal (0).
		if ( obj instanceof AVersioningTableCell ) {
			return ( (AVersioningTableCell) obj ).m_value.compareTo( m_value );
		} else if ( obj instanceof ITableCell ) {
			return getText( ).compareTo( ( (ITableCell) obj ).getText( ) );
		}
		return 0;
	}
}
