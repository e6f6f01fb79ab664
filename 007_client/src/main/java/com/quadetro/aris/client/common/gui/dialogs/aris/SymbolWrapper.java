/*
 * Holds a symbol's name, icon and number together; toString yields only the name, so text
 * rendering shows the name while the number stays retrievable.
 */
package com.quadetro.aris.client.common.gui.dialogs.aris;

import javax.swing.Icon;

// Haelt Name, Icon und Nummer eines Symbols zusammen
public class SymbolWrapper
{

	private String m_symbolName;
	
	private Icon m_symbolIcon;
	
	private int m_symbolNum;
	
	
	public SymbolWrapper(String symbolName, Icon symbolIcon, int symbolNum)
	{
			m_symbolName = symbolName;
			m_symbolIcon = symbolIcon;
			m_symbolNum = symbolNum;
	}
	
	/**
	 * Equal names render identically even when the symbol numbers differ.
	 */
	@Override
	public String toString()
	{
		return m_symbolName;
	}
	
	public Icon getSymbolIcon()
	{
		return m_symbolIcon;
	}
	
	public int getSymbolNum()
	{
		return m_symbolNum;
	}
	
}
