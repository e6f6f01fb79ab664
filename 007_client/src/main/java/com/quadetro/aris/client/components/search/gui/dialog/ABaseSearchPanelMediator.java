/*
 * Switches a search dialog's UI between the idle and searching states, then lets the subclass
 * refresh its own buttons through refreshButtons. While a search runs, the search and button
 * panels show a wait cursor, Start is disabled and Stop is enabled; deactivation reverses this.
 * Subclasses also act as action listener and event handler, and must implement dispose.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.framework.handler.IEventHandler;

import java.awt.Cursor;
import java.awt.event.ActionListener;

/**
 * Abstract base class for mediator implementations between a search panel and a button panel.
 */
public abstract class ABaseSearchPanelMediator implements ActionListener, IEventHandler {

    /**
     * True while a search is running; in this class it is set only by setSearchActivated.
     */
    protected boolean m_bSearchIsPending;
    /**
     * Cursor captured at activation and put back at deactivation; while it is still null,
     * deactivation leaves the cursors unchanged.
     */
    protected Cursor m_defaultCursor;
    protected ASearchDialog m_SearchDialog;

    public ABaseSearchPanelMediator(ASearchDialog a_SearchDialog) {
        m_SearchDialog = a_SearchDialog;
    }

    public abstract void dispose();

    /**
     * Synchronized, so two toggles on the same mediator cannot interleave their cursor and button
     * updates.
     */
    protected synchronized void setSearchActivated(boolean bActivate) {
        m_bSearchIsPending = bActivate;

        if (m_bSearchIsPending) {
            // save default cursor
            m_defaultCursor = m_SearchDialog.getSearchPanel().getCursor();

            // set wait cursor
            m_SearchDialog.getSearchPanel().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            // The buttons panel gets the same wait cursor, and on restore it receives the cursor
            // saved from the search panel.
            m_SearchDialog.getButtonsPanel().setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        } else if ((m_defaultCursor != null) && (m_SearchDialog.getSearchPanel() != null)) {
            // reset default cursor
            m_SearchDialog.getSearchPanel().setCursor(m_defaultCursor);
            m_SearchDialog.getButtonsPanel().setCursor(m_defaultCursor);
        }

        // Start is enabled and default only when idle, and Stop is the exact reverse, so at most
        // one of them is the default button.
        if (m_SearchDialog.getStartButton() != null) {
            m_SearchDialog.getStartButton().setEnabled(!m_bSearchIsPending);
            m_SearchDialog.getStartButton().setDefault(!m_bSearchIsPending);
        }

        if (m_SearchDialog.getStopButton() != null) {
            m_SearchDialog.getStopButton().setEnabled(m_bSearchIsPending);
            m_SearchDialog.getStopButton().setDefault(m_bSearchIsPending);
        }
        // Called last so the subclass sees the updated m_bSearchIsPending and button states.
        refreshButtons();
    }

    /**
     * Abstract method for implementations to refresh their buttons after the search is activated.
     */
    public abstract void refreshButtons();
}
