/*
 * Pairs a symbol's name, icon and number for the symbol combo. toString supplies the displayed
 * name, the renderer reads the icon, and the dialog reads the number of the selected entry.
 */
package com.quadetro.aris.client.components.ariswebexplorer.dialog;

import javax.swing.Icon;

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
