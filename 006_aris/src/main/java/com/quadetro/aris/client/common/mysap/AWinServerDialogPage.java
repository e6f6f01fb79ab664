/*
 * Builds a dialog page that lists the descriptions of all entries in the SAP logon ini file and
 * turns the chosen entry into connection data. The constructor builds the panel, which reads the
 * ini file through ASAPLogonReader. That read fills the shared ASectionCreator singleton, and the
 * later lookups in getCxnInfosForServer read from those parsed sections. m_mapItemToServerNames
 * links each shown description back to its ini key. A selection is taken either by apply or by a
 * double click; both store the result in m_R3Data, which getR3Data hands to the caller.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.saplogoninireader.ASAPLogonFileNotFoundException;
import com.quadetro.aris.client.common.mysap.saplogoninireader.ASAPLogonReader;
import com.quadetro.aris.client.common.mysap.saplogoninireader.ASection;
import com.quadetro.aris.client.common.mysap.saplogoninireader.ASectionCreator;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

public class AWinServerDialogPage extends ADefaultPage {

    public ALabel m_DlgTitle;

    private ALayoutablePanel m_TablePanelAllSysServers;

    private ASAPServerList m_AllSAPServersList;

    /**
     * Maps each displayed description from the [Description] section to its ini entry key; it is
     * filled while the list is built and read whenever a selection is taken.
     */
    private HashMap m_mapItemToServerNames = null;

    private IResourceBundle m_resourceBundle = null;

    /**
     * Result of the last selection; it stays null until apply or a double click runs, and it is
     * also null when reading the selected entry failed.
     */
    private AR3CxnData m_R3Data;

    private AClientComponent m_pClientComponent = null;

    /**
     * Signals that the page could not be built; the constructor passes it on, so the caller gets
     * no page when the ini file is missing or cannot be read.
     */
    static class ACreationException extends Exception {

        public ACreationException() {
            super();
        }

        public ACreationException(final String text) {
            super(text);
        }
    }

    public AWinServerDialogPage(final AClientComponent aContent)
            throws ACreationException {
        super();

        m_pClientComponent = aContent;
        // The bundle must be set before getPanel runs, because the missing-file error text is
        // looked up in it.
        m_resourceBundle = ACommonBundle.getBundle(m_pClientComponent
                .getContainer().getLocaleController().getInterfaceLocale());
        final ALayoutablePanel panel = getPanel();

        setPanel(panel);
    }

    public String getHelpId() {
        return m_resourceBundle.getString("HID_WDESR3_REG_WINSRV.HLP");
    }

    /**
     * @return ALayoutablePanel
     */
    private ALayoutablePanel getPanel() throws ACreationException {

        final ALayoutablePanel panel = new ALayoutablePanel();

        createAllSysServersTable();

        final ARow tablesRow = new ARow();
        tablesRow.add(m_TablePanelAllSysServers, AResizing.HORIZONTAL);

        panel.add(tablesRow);
        panel.fillGap();

        return panel;
    }

    private void createAllSysServersTable() throws ACreationException {
        final ArrayList serverNames = getAllServerNamesFromSapLogon();

        m_AllSAPServersList = new ASAPServerList(serverNames);
        final ASAPServerListMouseListener tableMouseListener = new ASAPServerListMouseListener();
        m_AllSAPServersList.addMouseListener(tableMouseListener);

        final AScrollPane scrollPane = new AScrollPane(m_AllSAPServersList);
        scrollPane.setPreferredSize(new Dimension(220, 160));

        m_TablePanelAllSysServers = new ALayoutablePanel();
        final ARow row = new ARow();
        row.add(scrollPane, AResizing.HORIZONTAL);
        m_TablePanelAllSysServers.add(row);
        m_TablePanelAllSysServers.fillGap();
    }

    /**
     * Reads the ini file, then walks every key of the [Description] section, recording description
     * to key in the map and collecting the descriptions into an array.
     */
    private ArrayList getAllServerNamesFromSapLogon() throws ACreationException {
        final ArrayList serverNames = new ArrayList();

        // A fresh map on each call keeps entries from an earlier read from lingering.
        m_mapItemToServerNames = new HashMap();

        try {
            final ASAPLogonReader sapLogonReader = new ASAPLogonReader(
                    AModelOption.getOptions().getIniPath());
            sapLogonReader.readData();

            final ASection descriptionSection = ASectionCreator.getInstance()
                    .getSection("[Description]");

            String server = "";
            final Set keys = descriptionSection.getStorer().keySet();
            final String[] desc = new String[keys.size()];
            int i = 0;
            for (final Iterator iter = keys.iterator(); iter.hasNext(); i++) {
                server = (String) iter.next();
                final String tvName = descriptionSection.getValue(server);
                // If two keys share a description, put overwrites, so the key seen later in
                // iteration wins while both descriptions still appear in the list.
                m_mapItemToServerNames.put(tvName, server);
                desc[i] = tvName;
            }

            // Natural String order makes the list alphabetical with uppercase before lowercase, so
            // "QA" sorts ahead of "dev".
            Arrays.sort(desc);

            for (int j = 0; j < desc.length; j++) {
                // List items carry only the description, in the server-name position; the full
                // connection data is read later, and only for the selected item.
                serverNames.add(new AR3CxnData("", "", "", "", "", "",
                        desc[j], "", "", ""));
            }

            return serverNames;
        } catch (final ASAPLogonFileNotFoundException asapError) {

            // Embedded runtime mode uses its own message key; either message becomes the text of
            // the thrown exception.
            final String keyString = (m_pClientComponent.getContainer()
                    .getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) ? "SAP_OPTIONS.XI_ERR_WINSERVER_SAPLOGONININOTFOUND.ERR"
                    : "SAP_OPTIONS.ERR_WINSERVER_SAPLOGONININOTFOUND.ERR";

            throw new ACreationException(
                    m_resourceBundle.getString(keyString));

        } catch (final Exception e) {
            // Any other failure while reading or walking the sections yields an exception without
            // text.
            throw new ACreationException();
        }
    }

    /**
     * Looks up each connection field for the ini key server in its own named section and builds
     * the full connection data, with servername as the displayed name.
     */
    private AR3CxnData getCxnInfosForServer(final String server,
            final String servername) {
        try {
            final String router = getSAPLogonEntry(server, "[Router]");
            final String routerChoice = getSAPLogonEntry(server,
                    "[RouterChoice]");
            final String serverEntry = getSAPLogonEntry(server, "[Server]");
            final String database = getSAPLogonEntry(server, "[Database]");
            final String router2 = getSAPLogonEntry(server, "[Router2]");
            final String msSysName = getSAPLogonEntry(server, "[MSSysName]");
            final String msSrvName = getSAPLogonEntry(server, "[MSSrvName]");
            final String msSrvPort = getSAPLogonEntry(server, "[MSSrvPort]");
            final String origin = getSAPLogonEntry(server, "[Origin]");

            final AR3CxnData cxnData = new AR3CxnData(database, serverEntry,
                    router, origin, router2, routerChoice, servername,
                    msSrvName, msSysName, msSrvPort);

            // When you implicitly select a server ask the user whether connection
            // parameters are correct.
            cxnData.m_bAskUserBeforeForGoOn = true;
            return cxnData;
        } catch (final Exception parserException) {
            // A read exception does not block the caller of this method.
            return null;
        }
    }

    /**
     * Section names are passed with their brackets, such as "[Server]", and the value is then
     * taken by the entry's ini key.
     */
    private String getSAPLogonEntry(final String entryName, String whichEntry)
            throws Exception {

        final ASection dataSection = ASectionCreator.getInstance().getSection(
                whichEntry);

        return dataSection.getValue(entryName);
    }

    /**
     * Performs page input validation.
     *
     * @return <code>true</code> if the page data was valid; <code>false</code>
     *         otherwise.
     */
    @Override
    public boolean apply() {

        try {
            // Looks up the ini key of the selected description and reads that entry's data; if
            // nothing is selected, an error dialog is shown and false is returned.
            final String selectedServer = m_AllSAPServersList
                    .getSelectedServer();
            final String key = (String) m_mapItemToServerNames
                    .get(selectedServer);
            // A failed read leaves m_R3Data null, while apply still returns true.
            m_R3Data = getCxnInfosForServer(key, selectedServer);
        } catch (final ASAPServerList.NoServerSelectedException serverSelectedError) {
            AMessageDialog
                    .showErrorDialogComponent(
                            m_pClientComponent,
                            m_resourceBundle
                                    .getString("SAP_OPTIONS.ERR_WINSERVER_NOSERVERSELECTED.ERR"));
            return false;
        }

        return true;
    }

    private class ASAPServerListMouseListener implements MouseListener {
        public void mouseClicked(final MouseEvent event) {
            // Starts empty so that, when no selection exists, the length check below skips the
            // lookup.
            String selectedServer = "";
            // On double click the user decides that this serverentry should be
            // taken to push into the server data fields !
            if (event.getClickCount() == 2) {
                try {
                    selectedServer = m_AllSAPServersList.getSelectedServer();
                } catch (final ASAPServerList.NoServerSelectedException e) {
                    // No selection available.
                }

                if (selectedServer.trim().length() > 0) {
                    final String key = (String) m_mapItemToServerNames
                            .get(selectedServer);
                    // m_R3Data is set before the dialog is closed, so getR3Data returns the
                    // double-clicked entry afterwards.
                    m_R3Data = getCxnInfosForServer(key, selectedServer);
                    closeDialogByCancel(true);
                }
            }
        }

        public void mousePressed(final MouseEvent event) {
        }

        public void mouseReleased(final MouseEvent event) {
        }

        public void mouseEntered(final MouseEvent event) {
        }

        public void mouseExited(final MouseEvent event) {
        }
    }

    public AR3CxnData getR3Data() {
        return m_R3Data;
    }

    @Override
    public boolean cancel() {
        // Cancelling is always allowed and leaves m_R3Data as it was.
        return true;
    }
}
