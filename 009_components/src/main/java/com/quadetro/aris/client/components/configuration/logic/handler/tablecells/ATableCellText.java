/*
 * Wraps a cell's text in a mutable holder that sorts with a locale-aware Collator, fetched once in
 * the constructor.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.tablecells;

import com.quadetro.aris.client.components.configuration.logic.handler.configuration.methodextension.ITableCellText;
import com.quadetro.utils.text.ATextHelper;

import java.text.Collator;
import java.util.Locale;

/**
 * Wrapper der den Text einer Tabellenzelle enthält
 */
public class ATableCellText implements ITableCellText
{
    /**
     * Text der Zelle
     */
    private String m_strCellText;
    
    /**
     * Objekt für den Locale Abhängigen Vergleich
     */
    private Collator m_collator;

    public ATableCellText(String strCellText, Locale locale)
    {
        m_collator = ATextHelper.getCollator(locale);
        m_strCellText = strCellText;
    }

    public String getTableText()
    {
        return m_strCellText;
    }

    public void setTableText(String text)
    {
        m_strCellText = text;
    }

    public int compareTo(Object o)
    {
        // Any other type, including null, raises IllegalArgumentException instead of a
        // ClassCastException.
        if (false == (o instanceof ITableCellText))
                throw new IllegalArgumentException();
        // The collator of this object decides the order, so texts built for different locales may
        // sort differently depending on which side the call is made on.
        return m_collator.compare(this.getTableText(), ((ITableCellText)o).getTableText());
    }

    public String toString()
    {
        return getTableText();
    }
}
