package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.text.Collator;

import javax.swing.Icon;

/**
 * Entry for symbol combo box (symbol and icon)
 *
 */

public class ASymbolComboEntry
    implements Comparable
{


    /**
     * @param icon icon
     * @param symboltagl symbol
     */
    public ASymbolComboEntry(Icon icon, SymbolTbl symboltagl, Collator collator)
    {
        m_Icon = icon;
        m_SymbolTbl = symboltagl;
        m_collator = collator;
    }

    /* (non Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        // Display text is the trimmed symbol name; a null symbol shows a single space.
        return m_SymbolTbl != null ? m_SymbolTbl.SymbolName.trim() : " ";
    }


    public final Icon m_Icon;
    public final SymbolTbl m_SymbolTbl;
    private final Collator m_collator;



	/**
	 * Orders by display text using this entry's collator; equal names compare as zero, so a sorted
	 * set keeps only one of them.
	 */
	public int compareTo(Object o) {
		return m_collator.compare(toString(), o.toString());
	}
}
