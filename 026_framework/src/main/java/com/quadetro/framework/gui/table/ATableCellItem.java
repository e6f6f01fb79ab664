package com.quadetro.framework.gui.table;

import javax.swing.Icon;

/**
 * <p>
 * Creates a TableCellItem which described a component
 * which is to be rendered at a table cell
 * </p>
 */
public class ATableCellItem implements Comparable
	{
	/**
	 * Items start enabled. ACheckableTableModel ignores check changes on disabled items.
	 */
	private boolean m_bIsEnabled;

	private Icon m_icon;

	private String m_text;
	private String m_sToolTip;

	/**
	 * <p>
	 * Creates a TableCellItem with an initial value.
	 * </p>
	 * 
	 * @param strInitialText 
	 * 					   is the initial {@link java.lang.String String}
	 * @see #setText
	 */
	public ATableCellItem(String strInitialText)
		{
		this(strInitialText, null);	
		}
	
	/**
	 * <p>
	 * Creates a TableCellItem with an initial value and an Icon.
	 * </p>
	 * 
	 * @param strInitialText 
	 * 					   is the initial {@link java.lang.String String}
	 * @param icon 
	 * 					   an {@link javax.swing.Icon Icon} to be displayed
	 * @see #setText
	 */
	public ATableCellItem(String strInitialText, Icon icon)
		{
		// The tooltip defaults to the text itself.
		this(strInitialText, icon, strInitialText);
		}

	/**
	 * <p>
	 * Creates a TableCellItem with an initial text value, an Icon and a tooltip.
	 * </p>
	 * 
	 * @param strInitialText
	 * 					 is the initial {@link java.lang.String String}
	 * @param icon
	 * 				     an {@link javax.swing.Icon Icon} to be displayed
	 * @param strToolTip
	 * 				     a String that will paint at the foreground if the mouse is moved over the component 
	 * @see #setText
	 * @see javax.swing.JComponent#setToolTipText 
	 */
	public ATableCellItem(String strInitialText, Icon icon, String strToolTip)
		{
		m_text = strInitialText;
		m_bIsEnabled = true;

		m_icon = icon;
		m_sToolTip = strToolTip;
		}

	/**
	 * <p>
	 * Gets the text of the TableCellItem
	 * </p>
	 * 
	 * @return String
	 */
	public String getText()
		{
		return m_text;
		}

	/**
	 * <p>
	 * Sets the text of the TableCellItem
	 * </p>
	 * 
	 * @param text set
	 */
	public void setText(String text)
		{
		m_text = text;
		}

	/**
	 * <p>
	 * Gets the tooltip of the TableCellItem
	 * </p>
	 * 
	 * @return String
	 * 				  the tolltip text
	 */
	public String getToolTipText()
		{
		return m_sToolTip;
		}

	/**
	 * <p>
	 * Determines if the TableCellItem is enabled
	 * </p>
	 * 
	 * @return boolean
	 * 				  true if the item is enabled
	 */

	public boolean isEnabled()
		{
		return m_bIsEnabled;
		}

	/**
	 * <p>
	 * Sets the availability for the TableCellItem 
	 * </p>
	 * 
	 * @param enabled 
	 * 				  new value for the flag enabled
	 */
	public void setEnabled(boolean enabled)
		{
		m_bIsEnabled = enabled;
		}

	/**
	 * <p>
	 * Gets the TabelCellItem's {@link javax.swing.Icon Icon}
	 * </p>
	 * 
	 * @return Icon
	 * 					    the {@link javax.swing.Icon Icon}, withc will be displed in the TableCellITem
	 */
	public Icon getIcon()
		{
		return m_icon;
		}
	
	/* 
	 * @see java.lang.Object#toString()
	 */
	public String toString()
		{
		// The text is also the value that sorting and comparing use.
		return getText();
		}

	public int compareTo(Object o)
		{
		// Text order ignores case and uses the other object's toString(). For example, "abc"
		// against "ABD" gives -1.
		return toString().compareToIgnoreCase(o.toString()); 
		}

	}
