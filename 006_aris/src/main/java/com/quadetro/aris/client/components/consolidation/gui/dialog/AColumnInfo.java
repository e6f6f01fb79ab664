/*
 * A Swing table column that also acts as a framework column header. It carries a model index, a
 * width, a title and an int called ATN. The title also serves as the tooltip, and the ATN, written
 * as a decimal string, serves as the column ID.
 */
package com.quadetro.aris.client.components.consolidation.gui.dialog;

import com.quadetro.framework.gui.table.core.IColumnHeader;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;

import java.awt.Font;
import java.util.Locale;

import javax.swing.table.TableColumn;

class AColumnInfo extends TableColumn implements IColumnHeader
{
    private String m_sName;

    private int m_nATN;

    /**
     * Stays null until setLocale is called, because the constructor never sets it.
     */
    private Locale m_locale;

    public AColumnInfo( int modelIndex, int atn, String name, int width )
    {
        super( modelIndex, width );
        m_nATN = atn;
        m_sName = name;
    }

    public int getATN()
    {
        return m_nATN;
    }

    public String getID()
    {
        // An ATN of 42 yields the ID "42".
        return Integer.toString( getATN() );
    }

    public APossibleSortOrder getSortable()
    {
        return APossibleSortOrder.ALPHABETICALLY_SORTABLE;
    }

    public String getTitle()
    {
        return m_sName;
    }

    public boolean isResizable()
    {
        return true;
    }

    public String getTooltipText()
    {
        return getTitle();
    }

    public Font getFont()
    {
        return null;
    }

    public Locale getLocale()
    {
        return m_locale;
    }

    public void setLocale( Locale locale )
    {
        m_locale = locale;
    }
}
