package com.quadetro.aris.client.components.configuration.gui.actions;

import com.quadetro.aris.client.common.gui.actions.ICancellable;
import com.quadetro.aris.client.serverproxy.configuration.IMessageDialog;
import com.quadetro.aris.client.serverproxy.configuration.filter.IFilterAccessHandler;
import com.quadetro.framework.gui.AOptionPane;

import javax.swing.Icon;

/**
 * Abstrakte Elternklasse für alle Filteroperationen.
 * 
 * 
 */
public abstract class AFilterAction extends AConfigurationBaseAction
    implements
        IMessageDialog,
        ICancellable
{
    /**
     * Starts false and is returned by isCancelled. Subclasses set it.
     */
    protected boolean m_isCancelled;

    /**
     * Konstruktor.
     * 
     * @param ida
     *            node action helper
     * @param actionResourceID
     *            ID der Aktion
     * @param icon
     *            icon der Aktion
     */
    public AFilterAction(
        final ANodeActionHelper ida,
        final String actionResourceID,
        final Icon icon)
    {
        super(ida, actionResourceID, icon);
        m_isCancelled = false;
    }

    /**
     * Liefert das {@link IFilterAccessHandler} Objekt für den Zugriff auf das Konfigurationssystem.
     * 
     * @return Zugriffsobjekt für die Filterverwaltung
     */
    protected IFilterAccessHandler getFilterAccessHandler()
    {
        return getActionHelper().getConfigProxy().getFilterAccessHandler();
    }

    /**
     * Shows message dialog with given message.
     * 
     * @param msg
     *            String
     */
    public void showDialog(final String msg)
    {
        // The message is shown over the parent frame of the action input.
        AOptionPane.showMessageDialog(getActionHelper().getActionInput().getParentFrame(), msg);
    }

    /**
     * @return IMessageDialog
     */
    protected final IMessageDialog getMessageDialog()
    {
        // The action itself serves as the message dialog, so messages end up in showDialog.
        return this;
    }

    /**
     * 
     * @param filterNames
     *            String[]
     * @return String
     */
    protected String getDatabaseName(final String[] filterNames)
    {
        // Returns the first entry, or an empty string for a null or empty array.
        if (filterNames != null && filterNames.length > 0)
        {
            return filterNames[0];
        }
        else
        {
            return "";
        }
    }

    /**
     * Implementation of {@link ICancellable} interface.
     * 
     * @return boolean, true if action was cancelled.
     */
    public boolean isCancelled()
    {
        return m_isCancelled;
    }
}
