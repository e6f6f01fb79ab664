/*
 * Shows a choose-query dialog listing the queries executable for an item kind and its type
 * numbers, and returns a copy of the chosen query or null. startDialog builds an AChooseQueryPage,
 * which loads the queries through the proxy, wraps it in an action dialog parented to a frame, and
 * waits for the result. Because this object is registered as the panel's click listener, a double
 * click on a query closes the dialog as if OK were pressed. Load failures and empty query lists
 * become an error or an info message instead of an exception.
 */
package com.quadetro.aris.client.components.search.gui.dialog;

import com.quadetro.aris.client.components.search.testid.ASearchDialogID;
import com.quadetro.aris.client.serverproxy.configuration.common.AInformation;
import com.quadetro.aris.client.serverproxy.configuration.query.IQueryAccessHandler;
import com.quadetro.aris.common.config.AConfigurationProviderException;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.awt.Window;
import java.util.Locale;

class AChooseQueryDialog implements IQueryClickedListener {

    private IQueryAccessHandler m_QueryProxy;

    private ASearchDialog       m_SearchDialog;

    /**
     * Set only while startDialog runs and cleared in its finally block, so a double click outside
     * that window does nothing.
     */
    private AActionDialog       m_ChooseQueryDialog;

    private int                 m_iItemKind;
    private int[]               m_ItemTypeNums;
    private Locale              m_InterfaceLocale;
    private IResourceBundle     m_Bundle;

    private String              m_sDialogTitle;

    public AChooseQueryDialog(ASearchDialog a_SearchDialog, IQueryAccessHandler a_QueryProxy, int a_iItemKind,
            int[] a_ItemTypeNums, IResourceBundle a_Bundle, Locale a_InterfaceLocale) {
        m_SearchDialog = a_SearchDialog;
        m_QueryProxy = a_QueryProxy;

        m_iItemKind = a_iItemKind;
        m_ItemTypeNums = a_ItemTypeNums;
        m_Bundle = a_Bundle;
        m_InterfaceLocale = a_InterfaceLocale;

        // Resolved once and reused for the dialog title and for both message boxes.
        m_sDialogTitle = m_Bundle.getString("ID_CHOOSE_QUERY_DIALOG.SelectQuery.DBT");
    }

    public AInformation startDialog() {
        try {
            AChooseQueryPage xPage = new AChooseQueryPage(m_QueryProxy, m_iItemKind, m_ItemTypeNums, m_Bundle,
                    m_InterfaceLocale, this);
            ADefaultActionDialogHandler xHandler =
                    new ADefaultActionDialogHandler(m_sDialogTitle, "ID_CHOOSE_QUERY_DIALOG", xPage, true);

            m_ChooseQueryDialog = new AActionDialog(getParentFrame(), xHandler);
            // If the dialog is not confirmed, null is returned without reading the selection.
            if (m_ChooseQueryDialog.startDialog(ASearchDialogID.SEARCH_QUERY_DIALOG_ID.toString()) == false) {
                return null;
            }
            return xPage.getQueryInfo();
        } catch (AConfigurationProviderException xExc) {
            // A query lookup failing in the page constructor is reported as an error, and the
            // caller gets null.
            m_SearchDialog.showErrorMessage(m_Bundle.getString("ID_CHOOSE_QUERY_DIALOG.ErrorGettingQueryInfo.ERR"),
                    m_sDialogTitle);
            return null;
        } catch (IllegalStateException xExc) {
            // AChooseQueryPanel throws IllegalStateException when the query list is empty, so this
            // case means there is no query to choose.
            m_SearchDialog.showInfoMessage(m_Bundle.getString("ID_CHOOSE_QUERY_DIALOG.NoQueryAvailable.INF"), m_sDialogTitle);
            return null;
        } finally {
            m_ChooseQueryDialog = null;
        }
    }

    /**
     * Uses the search dialog's own window if it is a Frame; otherwise, for example when it is a
     * Dialog, it falls back to the search component's parent frame.
     */
    private Frame getParentFrame() {
        Window xWindow = m_SearchDialog.getDialogWindow();
        if (xWindow instanceof Frame) {
            return (Frame) xWindow;
        }

        return m_SearchDialog.getSearchComponent().getParentFrame();
    }

    /**
     * Closing by OK makes startDialog return the currently selected query.
     */
    public void queryDoubleClicked() {
        if (m_ChooseQueryDialog != null) {
            m_ChooseQueryDialog.closeDialogByOk();
        }
    }
}
