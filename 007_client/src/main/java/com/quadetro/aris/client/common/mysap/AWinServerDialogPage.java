package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.mysap.saplogoninireader.ASAPLogonFileNotFoundException;
import com.quadetro.aris.client.common.mysap.saplogoninireader.ASAPLogonReader;
import com.quadetro.aris.client.common.mysap.saplogoninireader.ASection;
import com.quadetro.aris.client.common.mysap.saplogoninireader.ASectionCreator;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogElementID;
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

/**
 * Lists the systems from the SAP Logon data by display name. A double-click or OK turns the chosen
 * name into connection data, which getR3Data then returns.
 */
public class AWinServerDialogPage extends ADefaultPage {

    /**
     * Carries a localized text only when the SAP Logon file is missing. Any other read failure
     * gives an exception without a message.
     */
    static class ACreationException extends Exception{
        public ACreationException() {
            super();
        }

        public ACreationException( String s ) {
            super( s );
        }
    }

    /**
     * Erzeugt die Maus-Listener Listener auf die Liste aller SAP-Systeme
     */
    private class ASAPServerListMouseListener implements MouseListener {
        // die Implementierung der Methoden
        public void mouseClicked( MouseEvent e ) {
            // doppelter Mausklick
            String sSelectedSAPServer = "";
            // Only a double-click acts; a single click just selects an entry.
            if( e.getClickCount() == 2 ) {
                try {
                    // With nothing selected the string stays empty and the trim check below skips
                    // it.
                    sSelectedSAPServer = m_AllSAPServersList.getSelectedServer();
                } catch( ASAPServerList.NoServerSelectedException e1 ) {
                }
                if( sSelectedSAPServer.trim().length() > 0 ) {
                    // jetzt die Daten für die Verbindung holen und dann diesen Dialog nach außen veranlassen
                    final String sSelectedServerKey = ( String ) m_mapItemToServerNames.get( sSelectedSAPServer );
                    // m_R3Data is set before the dialog closes, so getR3Data sees the choice; it
                    // may be null if a lookup failed.
                    m_R3Data = getCxnInfosForServer( sSelectedServerKey, sSelectedSAPServer );
                    closeDialogByCancel( true );
                }
            }
        }
        public void mousePressed( MouseEvent e ) {
        }
        public void mouseReleased( MouseEvent e ) {
        }
        public void mouseEntered( MouseEvent e ) {
        }
        public void mouseExited( MouseEvent e ) {
        }
    }

    /**
     * Dialog
     */
    public ALabel m_DlgTitle;

    private ALayoutablePanel m_TablePanelAllSysServers;      // Tabelle mit allen SAP-Systemen auf MySAP
    private ASAPServerList m_AllSAPServersList;

    private HashMap m_mapItemToServerNames = null;

    private IResourceBundle m_resourceBundle = null;

    private AR3CxnData m_R3Data;

    private AClientComponent m_pClientComponent = null;

    /**
     * Konstruktor des Dialogs
     */
    public AWinServerDialogPage(AClientComponent pClientComponent) throws ACreationException {
        super();
        m_pClientComponent = pClientComponent;
        m_resourceBundle =
            ACommonBundle.getBundle(pClientComponent.getContainer().getLocaleController().getInterfaceLocale());
        // getPanel reads the SAP Logon data, so a missing or unreadable file makes the constructor
        // throw ACreationException.
        super.setPanel(getPanel());
    }

    /**
     * Die Hilfedatei wird augerufen
     * @return IDString der Hilfedatei
     */
    public String getHelpId() {
        return m_resourceBundle.getString("HID_WDESR3_REG_WINSRV.HLP");
    }

    private ALayoutablePanel getPanel() throws ACreationException {
        // Layout anlegen
        ALayoutablePanel panel = new ALayoutablePanel();

        // Liste mit allen SAP-Systemen
        createAllSysServersTable();

        ARow row = new ARow();
        row.add(m_TablePanelAllSysServers, AResizing.HORIZONTAL);
        panel.add(row);
        panel.fillGap();

        return panel;
    }

    /**
     * Erzeugt die Tabelle mit allen SAP-Systemen
     */
    private void createAllSysServersTable() throws ACreationException {
        // Must run before the list is built. It also fills m_mapItemToServerNames, which the
        // double-click and apply paths need.
        ArrayList allServerNamesFromSapLogon = getAllServerNamesFromSapLogon();

        // Liste mit allen SAP-Server erzeugen
        m_AllSAPServersList = new ASAPServerList(allServerNamesFromSapLogon);
        m_AllSAPServersList.setName(AContainerDialogElementID.SAP_SERVER_LIST.toString());
        m_AllSAPServersList.addMouseListener(new ASAPServerListMouseListener());

        // damit man scrollen kann
        AScrollPane listScrollPane = new AScrollPane(m_AllSAPServersList);
        listScrollPane.setPreferredSize(new Dimension(220,160));

        // alles in einen Panel aufnehmen
        m_TablePanelAllSysServers = new ALayoutablePanel();
        m_TablePanelAllSysServers.setName(AContainerDialogElementID.SAP_SERVER_LIST_DIALOG.toString());
        ARow row = new ARow();
        row.add(listScrollPane, AResizing.HORIZONTAL);
        m_TablePanelAllSysServers.add(row);
        m_TablePanelAllSysServers.fillGap();
    }

    /**
     * Liest alle Server aus den SAP & Logon-Systemdaten
     */
    private ArrayList getAllServerNamesFromSapLogon() throws ACreationException {
        ArrayList list = new ArrayList();
        m_mapItemToServerNames = new HashMap();
        try {
            ASAPLogonReader sapLogon = new ASAPLogonReader(AModelOption.getOptions().getIniPath());
            sapLogon.readData();

            // In this section each key is the internal server key and each value is the display
            // name. getCxnInfosForServer later reads other sections from the same ASectionCreator
            // instance without reading the file again.
            ASection cSection = ASectionCreator.getInstance().getSection("[Description]");
            Iterator it = cSection.getStorer().keySet().iterator();
            String[] strArr = new String[cSection.getStorer().keySet().size()];
            int i=0;
            while (it.hasNext()) {
                String item = (String)it.next();
                // wichtig: in der Variablen "item" ist der Schlüsel der SAP-Server
                // dagegen ist in der Variablen "value" der für den User sichtbare Name des Servers
                // abgespeichert.
                // Für das Ermitteln der Verklinkung muss der Schlüssel des jeweiligen Servers bekannt sein.
                // Dieser wird in m_mapItemToServerNames abgespeichert
                String value = cSection.getValue(item);
                // If two servers share a display name, the later key overwrites the earlier one.
                // Both list entries then resolve to that one key.
                m_mapItemToServerNames.put(value, item);
                strArr[i]=value;
                ++i;
            }

            // nach Namen sortieren
            Arrays.sort(strArr);
            for (int k = 0; k < strArr.length; ++k) {
                // Only the seventh argument, the description, is filled. This is the same position
                // getCxnInfosForServer uses for the server name.
                AR3CxnData r3CxnData = new AR3CxnData("", "", "", "", "", "", strArr[k], "", "", "");
                list.add(r3CxnData);
            }
        } catch (ASAPLogonFileNotFoundException e) {
            // ist keine SAP-Installation vorwanden, dann eine Exception anlegen
            // diesmal die ACreationException und ganz siper die Message ausgeben
            final boolean bEmbedded = ( m_pClientComponent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED );
            // Embedded runtime mode uses its own message key for the missing file.
            final String  sSAPLogonIniNotFound = bEmbedded ? "SAP_OPTIONS.XI_ERR_WINSERVER_SAPLOGONININOTFOUND.ERR" : "SAP_OPTIONS.ERR_WINSERVER_SAPLOGONININOTFOUND.ERR";
            throw new ACreationException(
                m_resourceBundle.getString(sSAPLogonIniNotFound));
        } catch (Exception e) {
            // The cause is dropped here; callers only learn that creation failed.
            throw new ACreationException();
        }
        return list;
    }

    /**
     * Liest alle R/3-Verbindungsinformationen für einen SAPLogon-Eintrag
     */
    private AR3CxnData getCxnInfosForServer(String sServerKey, String sServerName) {
        // Any failing lookup makes the whole result null instead of a partly filled object.
        try {
            // alle Verbindungsinformationen für den gewählten Server bestimmen
            String sSapRouter=getSAPLogonEntry(sServerKey,"[Router]");
            String sSapRouterChoice=getSAPLogonEntry(sServerKey,"[RouterChoice]");
            String sAppServer=getSAPLogonEntry(sServerKey,"[Server]");
            String sSystemNumber=getSAPLogonEntry(sServerKey,"[Database]");
            String sRouter2=getSAPLogonEntry(sServerKey,"[Router2]");
            String sMSMachine=getSAPLogonEntry(sServerKey,"[MSSysName]");
            String sMSName=getSAPLogonEntry(sServerKey,"[MSSrvName]");
            String sMSService=getSAPLogonEntry(sServerKey,"[MSSrvPort]");
            String sMSHostName=getSAPLogonEntry(sServerKey,"[Origin]");

            AR3CxnData r3CxnData = new AR3CxnData(sSystemNumber,sAppServer,sSapRouter,sMSHostName,sRouter2,sSapRouterChoice,sServerName,sMSName,sMSMachine,sMSService);
            // Entries taken from SAP Logon always start with the ask-before-continue flag set.
            r3CxnData.m_bAskUserBeforeForGoOn = true;
            return r3CxnData;
        }
        catch (Exception e) {
            return null;
        }
    }

    /**
     * Ermittelt die Daten einer SAPLogon-Tabelle für einen bestimmten Eintrag
     */
    private String getSAPLogonEntry(String sEntry, String sTableName) throws Exception {
        ASection cSection = ASectionCreator.getInstance().getSection(sTableName);
        return cSection.getValue(sEntry);
    }

    // die Methode rufen auf, wenn "OK" bzw. "Fertig stellen" gedrückt wurde
    public boolean apply() {
        // wird ein Eintrag in der Liste selektiert und auf OK gedrückt, so
        // wird eine Verbindung zu diesem Server aufgemacht
        try {
            final String sSelectedSAPServer = m_AllSAPServersList.getSelectedServer();
            // A display name absent from the map yields a null key, which is passed on as is.
            final String sSelectedServerKey = ( String ) m_mapItemToServerNames.get( sSelectedSAPServer );
            // jetzt die Daten für die Verbindung holen
            m_R3Data = getCxnInfosForServer( sSelectedServerKey, sSelectedSAPServer );
        } catch (ASAPServerList.NoServerSelectedException e) {
            // kein Server wurde selektiert
            AMessageDialog.showErrorDialogComponent(m_pClientComponent,
                m_resourceBundle.getString("SAP_OPTIONS.ERR_WINSERVER_NOSERVERSELECTED.ERR"));
            return false;
        }
        // Returns true even when getCxnInfosForServer returned null.
        return true;
    }

    /**
     * Übergibt die m_R3Data Instanz
     */
    public AR3CxnData getR3Data() {
        return m_R3Data;
    }

    // die Methode rufen auf, wenn "Abbrechen" gedrückt wurde
    public boolean cancel() {
        // hier muss nichts passieren
        return true;
    }

}
