/*
 * Holds one table cell's icon, text, tooltip, column and edit flag. Sorting goes to a separate
 * Comparable given at construction rather than to the text. Only the text can change after
 * construction.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.objects;

import com.quadetro.aris.client.basecomponents.baseexplorer.table.ITableCell;

import javax.swing.Icon;

//###################################################################
/** Implements an ITableCell */
//###################################################################
public class ABOTableCell implements ITableCell
{
    private final Icon m_icon;
    private String m_Text;
    private String m_sTooltip;
    private final int m_nColumn;
    private final boolean m_bCanEdit;
    private final Comparable m_comparable;

    public ABOTableCell(int nColumn, String text, String tooltip, Icon icon, boolean bCanEdit, Comparable comparable)
    {
        m_icon = icon;
        m_Text = text;
        m_sTooltip = tooltip;
        m_nColumn = nColumn;
        m_bCanEdit = bCanEdit;
        m_comparable = comparable;
    }

    private Comparable getComparable()
    {
        return m_comparable;
    }

    // ================================================================
    // ITableCell
    // ================================================================
    public Icon getIcon()
    {
        return m_icon;
    }

    public String getText()
    {
        return m_Text;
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

    /**
     * Always accepts the text; the comparable is not updated, so the sort position stays the one
     * set at construction.
     */
    public boolean setText(String text)
    {
        m_Text = text;
        return true;
    }

    public int compareTo(Object obj)
    {
        // Any object that is not an ABOTableCell is ranked after this cell.
        if (!(obj instanceof ABOTableCell))
        {
            return -1;
        }

        // Both cells' comparables must be non-null and of mutually comparable types, or this
        // throws.
        return m_comparable.compareTo(((ABOTableCell)obj).getComparable());
    }

}
