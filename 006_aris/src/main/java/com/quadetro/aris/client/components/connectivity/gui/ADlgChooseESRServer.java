/*
 * A dialog page that lists the given server contexts by server name in a single-selection list and
 * preselects the first entry. The page does not store the choice itself: apply and cancel do
 * nothing and return true, and getSelectedServer reads the list's current selection directly. A
 * caller can check isSelectionPossible first to learn whether there is any server to choose from.
 */
package com.quadetro.aris.client.components.connectivity.gui;

import com.quadetro.aris.client.components.connectivity.logic.AConnectivityComponent;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AList;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.util.Collection;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.ListSelectionModel;

/**
 * ADlgChooseESRServer: Dialogseite zur Auswahl eines ESR-Servers
 */
public class ADlgChooseESRServer extends ADefaultPage{
    private IResourceBundle m_resourceBundle = null;
    private AConnectivityComponent m_parent = null;
    /**
     * Snapshot of the servers passed to the constructor; it is the data behind the list and is not
     * changed afterwards.
     */
    private Vector<IServerContext> m_vecServer = new Vector<IServerContext>();
    private AList m_lstServer = null;

    /**
     * Konstruktor
     *
     */
    public ADlgChooseESRServer(AConnectivityComponent parent, Collection<IServerContext> colServer) {
        // The parent must be set before setTitle, because the title text is fetched through it.
        m_parent = parent;
        // Copies the collection, so later changes to the caller's collection do not reach the
        // list; a null collection throws NullPointerException here.
        m_vecServer.addAll(colServer);
        m_resourceBundle = parent.getBundle();
        setTitle(m_parent.getResourceString("CONNECTIVITY.ESR_CHOOSE_SERVER_DLG.DBT"));
        setPanel(getPanel());
    }

    public String getHelpId() {
        return m_resourceBundle.getString("HID_CONNECTIVITY_ESR_CHOOSE_SERVER.HLP");
    }

    /**
     * @return das Panel mit Beschreibung und Serverliste
     */
    private ALayoutablePanel getPanel() {
        ALayoutablePanel panel = new ALayoutablePanel();

        ARow row = new ARow();
        row.add(new AInfoPane(m_parent.getResourceString("CONNECTIVITY.ESR_CHOOSE_SERVER_DESCRIPTION.DBI")), AResizing.HORIZONTAL);
        panel.add(row);
        m_lstServer = new AList(m_vecServer);
        // Single selection guarantees that getSelectedServer sees at most one entry.
        m_lstServer.setSelectionMode(ListSelectionModel.SINGLE_SELECTION );
        m_lstServer.setCellRenderer(new ServerListEntryRenderer());
        // Preselecting index 0 means a user who confirms without clicking gets the first server.
        m_lstServer.setSelectedIndex(0);
        m_lstServer.setPreferredSize(new Dimension(150, 120));
        AScrollPane scrollPane = new AScrollPane(m_lstServer);
        ARow rowM = new ARow();
        rowM.add(scrollPane, AResizing.HORIZONTAL);
        panel.add(rowM);

        panel.fillGap();
        return panel;
    }

    @Override
    public boolean apply() {
        return true;
    }

    @Override
    public boolean cancel() {
        return true;
    }

    /**
     * isSelectionPossible
     * @return true, wenn mindestens ein Server vorhanden ist
     */
    public boolean isSelectionPossible() {
        // Checks only the number of servers, not whether a list entry is still selected.
        return m_vecServer.size() > 0;
    }

    /**
     * @return der erste ausgewählte Server
     */
    public IServerContext getSelectedServer(){
        // Because of SINGLE_SELECTION there is at most one selected entry; returns null if the
        // user has cleared the selection.
        return (IServerContext) m_lstServer.getSelectedValue();
    }

    /**
     * Hilfsklasse die einen Servereintrag in der Listbox rendert
     */
    private static class ServerListEntryRenderer implements ListCellRenderer{
        /**
         * A new label is created for every call, showing only the server name; each list value
         * must be an IServerContext or the cast throws ClassCastException.
         */
        public Component getListCellRendererComponent(JList a_list, Object a_value, int a_index, boolean a_isSelected, boolean a_hasFocus) {
            IServerContext server = (IServerContext)a_value;
            JLabel renderedElement = new JLabel(server.getServerName());
            if (a_isSelected){
                renderedElement.setBackground(a_list.getSelectionBackground());
                // A JLabel is transparent by default, so without setOpaque the selection
                // background would not be painted; rows that are not selected stay transparent.
                renderedElement.setOpaque(true);
            }
            return renderedElement;
        }

    }


}
