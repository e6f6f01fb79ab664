/*
 * Immutable pair of icon and symbol type name, read through package-private getters by
 * AObjSymbolTypeCellRenderer to draw a cell.
 */
package com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer;

import javax.swing.Icon;

public final class ASymbolDataProvider
{
	private final Icon m_icon;
	private final String m_symbolTypeName;
	
	public ASymbolDataProvider(Icon icon, String name)
	{
		m_icon = icon;
		m_symbolTypeName = name;
	}
	
	Icon getIcon()
	{
		return m_icon;
	}
	
	String getSymbolTypeName()
	{
		return m_symbolTypeName;
	}
}
