package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.serverproxy.configuration.font.IFontAccessHandler;

import javax.swing.Icon;

/**
 * Base for font actions. The access handler is fetched from the configuration proxy on every call,
 * not cached.
 */
public abstract class AFontAction extends AConfigurationBaseAction
{

    /**
     * Konstruktor.
     * 
     * @param ida ANodeActionHelper
     * @param actionResourceID String
     * @param icon Icon
     */
    public AFontAction(
        final ANodeActionHelper ida,
        final String actionResourceID,
        final Icon icon)
    {
        super(ida, actionResourceID, icon);
    }

    /**
     * Liefert das {@link IFontAccessHandler} Objekt für den Zugriff auf das Konfigurationssystem.
     * 
     * @return Zugriffsobjekt für die Schriftarten Bereich
     */
    protected IFontAccessHandler getFontAccessHandler()
    {
        return getActionHelper().getConfigProxy().getFontAccessHandler();
    }
}
