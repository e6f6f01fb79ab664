package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.framework.gui.dialog.implementation.AButtonsPanel;
import com.quadetro.framework.gui.layout.ALabelPanel;

/**
 * This is the abstract super class of the search panel. It
 * supports a simple mnemonic handling.
 */
abstract class ASearchPanel extends ALabelPanel
{

    /**
     * Default constructor.
     * @param dlg search dialog, need for mnemonic, short cuts etc.
     */
    public ASearchPanel(ASearchDialog dlg)
    {
        // The bundle comes from the dialog, so dlg must be non-null and its input already set.
        super(dlg.getBundle());
        m_SearchDialog = dlg;
    }

    /**
     * Do all necessary cleanup by disposing the panel's mediator.
     */
    public void dispose()
    {
        // The subclass's mediator must exist when this runs; ASearchPage calls it from deactivate.
        getMediator().dispose();
    }

    /*
     * Uses the buttons panel of the search dialog.
     */
    protected AButtonsPanel createButtonsPanel()
    {
        // All panels share the dialog's single buttons panel instead of creating their own.
        return m_SearchDialog.getButtonsPanel();
    }

    /**
     * Returns the panel's mediator.
     *
     * @return mediator
     */
    public abstract ASearchPanelMediator getMediator();

    /**
     * Returns the resource key of panel.
     *
     * @return resource key
     */
    protected abstract String getResKey();

    /**
     * Return the configured mnemonic.
     *
     * @param key Key to identify the mnemonic
     * @param additionalKey String, which is added to the part of the key
     * @return char The selected mnemonic
     */
    public char getMnemonic(String key,String additionalKey)
    {
        // The panel's resource key is prefixed. For example resKey "P", key "Start" and ".DBB"
        // read "ID_SEARCH_DIALOG.P.Start.DBB".
        return m_SearchDialog.getMnemonic(getResKey()+"."+key,additionalKey);
    }


    /**
     * Return the parent search dialog for Bundle and mnemonic method
     *
     * @return ASearchDialog the selected search dialog
     */
    public ASearchDialog getSearchDialog()
    {
        return m_SearchDialog;
    }

    /**
     * Return localized text.
     *
     * @param key Key to identify the localized string
     * @param additionalKey String, which is added to the part of the key
     * @return String Localized string
     */
    public String getString(String key,String additionalKey)
    {
        // Same composition as getMnemonic, so additionalKey must start with its own dot, as in
        // ".DBI".
        return m_SearchDialog.getString(getResKey()+"."+key,additionalKey);
    }

    /** search dialog for base methods, e.g. bundle */
    private ASearchDialog m_SearchDialog;
}
