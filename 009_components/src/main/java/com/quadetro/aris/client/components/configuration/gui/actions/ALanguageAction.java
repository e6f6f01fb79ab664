package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.serverproxy.configuration.language.ILanguageAccessHandler;

import javax.swing.Icon;

/**
 * Base for language actions. The access handler is fetched from the configuration proxy on every
 * call, not cached.
 */
public abstract class ALanguageAction extends AConfigurationBaseAction
{

    /**
     * Konstruktor.
     * 
     * @param ida ANodeActionHelper
     * @param actionResourceID String
     * @param icon Icon
     */
    public ALanguageAction(
        final ANodeActionHelper ida,
        final String actionResourceID,
        final Icon icon)
    {
        super(ida, actionResourceID, icon);
    }

    /**
     * Liefert das {@link ILanguageAccessHandler} Objekt für den Zugriff auf das Konfigurationssystem.
     * 
     * @return Zugriffsobjekt für die Sprachbereich
     */
    protected ILanguageAccessHandler getLanguageAccessHandler()
    {
        return getActionHelper().getConfigProxy().getLanguageAccessHandler();
    }
}
