/*
 * Stores one tooltip string in a field; setTooltipText returns its argument unchanged, and
 * resetTooltip sets the field to null, so getTooltipText then yields null.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.utilities;

public class ATooltipHolder implements ITooltipHolder
{
    private String m_tooltip;

    public ATooltipHolder()
    {
    }

    public String getTooltipText()
    {
        return m_tooltip;
    }

    public String setTooltipText( String strTooltip )
    {
        m_tooltip = strTooltip;
        return strTooltip;
    }

    public void resetTooltip()
    {
        m_tooltip = null;
    }
}
