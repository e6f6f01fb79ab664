/*
 * Contract for an object whose tooltip text can be read, replaced and cleared.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.utilities;

public interface ITooltipHolder
{
    public String getTooltipText();

    public String setTooltipText( String strTooltip );

    public void resetTooltip();

}
