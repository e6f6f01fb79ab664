/*
 * Holds one cell of a configuration table: its column, display value, icon, edit flag and the
 * comparator that sorts it. The value is either a plain String or an ITableCellText wrapper.
 * setText and compareTo both check which kind it is, so edits go into the wrapper and sorting
 * compares the wrapped text.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tablecells;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ITableCellText;
import com.quadetro.utils.text.ATextHelper;

import java.util.Comparator;

import javax.swing.Icon;

public class ATableCellInfo implements ITableCell
{
    private Comparable m_Text;
    private final Icon m_icon;
    private final int m_nColumn;
    private final boolean m_bCanEdit; // ist die Zelle editierbar ?
    private final Comparator<Comparable> m_comparator; // verwendeter Vergleicher
    private String m_sTooltip = "";
    
    /**
     * Spaltendaten für die Tabelle
     * 
     * @param column
     * @param text
     * @param icon
     * @param bCanEdit
     * @param textComparator
     */
    public ATableCellInfo(int column, Comparable text, Icon icon, boolean bCanEdit, final Comparator<Comparable> textComparator)
    {
        m_icon = icon;
        // Only String values lose their CR/LF characters here; wrapper objects keep their text as
        // given, and later setText calls are not stripped.
        m_Text = text instanceof String ? ATextHelper.removeCrLf((String) text) : text;
        m_nColumn = column;
        m_bCanEdit = bCanEdit;
        m_comparator = textComparator;
    }

    protected Comparator<Comparable> getComparator()
    {
        return m_comparator;
    }

    protected Comparable getComparable()
    {
        return m_Text;
    }

    public Icon getIcon()
    {
        return m_icon;
    }
    
    public String getText()
    {
        return m_Text.toString();
    }
    
    public String getToolTipText()
    {
        return m_sTooltip;
    }

    public int getColumn()
    {
        return m_nColumn;
    }

    public boolean canEdit()
    {
        return m_bCanEdit;
    }

    public boolean setText(String text)
    {
        // A wrapper is updated in place, so anything else holding the same ITableCellText sees the
        // edit; otherwise the String replaces the value. Passing null to a cell without a wrapper
        // returns false.
        if (m_Text instanceof ITableCellText)
            ((ITableCellText) m_Text).setTableText(text);
        else
            m_Text = text;
        return null != m_Text;
    }

    public int compareTo(Object o)
    {
        // Against any other ITableCell, both sides are compared by their display text.
        if (false == (o instanceof ATableCellInfo))
            return getComparator().compare(getText(), ((ITableCell) o).getText());

        Comparable orgin = ((ATableCellInfo) o).getComparable();
        
        // Unwrapping to the table text lets a comparator that accepts only Strings, such as
        // ATextComparator, sort wrapper cells.
        if (getComparable() instanceof ITableCellText && orgin instanceof ITableCellText)
            return getComparator().compare(((ITableCellText) getComparable()).getTableText(), ((ITableCellText) orgin).getTableText());

        return getComparator().compare(getComparable(), ((ATableCellInfo) o).getComparable());
    }
}
