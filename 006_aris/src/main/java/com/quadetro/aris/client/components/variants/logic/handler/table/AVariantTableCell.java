/*
 * Holds the text, icon and optional node handler for one cell; a cell is editable only when it has
 * a handler, and renaming goes through that handler.
 */
package com.quadetro.aris.client.components.variants.logic.handler.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.Icon;

/**
 * Implementation of ITableCell for the variant table component.  
 *
 */
public class AVariantTableCell implements ITableCell
{

	private String m_sCellText;
	private INodeHandler m_NodeHandler;
	private Icon m_Icon;

	public AVariantTableCell(String cellText, Icon icon, INodeHandler nodeHandler)
	{
		m_sCellText = cellText;
		m_Icon = icon;
		m_NodeHandler = nodeHandler;		
	}

	/**
	 * Convenient constructor.
	 * Use this constructor if you construct a not editable variant table cell.   
	 */
	public AVariantTableCell(String cellText)
	{
		this(cellText, null, null);
	}

	public boolean canEdit()
	{
		return m_NodeHandler != null;
	}

	public Icon getIcon()
	{
		return m_Icon;
	}

	public String getText()
	{
		return m_sCellText;
	}

	public String getToolTipText()
	{
		// The tooltip repeats the cell text.
		return getText();
	}

	public boolean setText(String string)
	{
		// Returns true only when the handler reports success; cells without a handler return
		// false, and this method never assigns m_sCellText.
		return canEdit() ? INodeHandler.RenameReturnValue.SUCCESS == m_NodeHandler.setName(string) : false;
	}

	public int compareTo(Object o)
	{
		// Orders cells by locale-aware collation of their texts; the argument must be an
		// ITableCell or the cast throws.
		return ATextHelper.getCollator().compare(getText(), ((ITableCell)o).getText());
	}

}
