/*
 * Helpers for SAP connection data held in AModelOption: they name projects, pick a configured
 * server and get a connectable entry for a component. getAppendUserData builds on
 * getServerCxnData. It rejects web servers and, when an entry cannot connect yet, opens a logon
 * dialog, writes the entered credentials into that entry and saves the options.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.ARuntimeMode;
import com.quadetro.aris.client.serverproxy.solar.AProjectData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;

public abstract class AR3Helper {

    public static final int TRANSACTION_PEN_WIDTH_FOR_DEFAULT = 4;

    public static final int TRANSACTION_PEN_WIDTH = 1;

    /**
     * Generates the display name for a project.
     *
     * @param data the project data
     * @return generated name
     */
    public static String getProjectDisplayName( AProjectData data ) {
        StringBuffer sbName = new StringBuffer();
        // Example: project ID P7 and name Sales give "P7 - Sales".
        sbName.append( data.getProjectID() );
        sbName.append( " - " );
        sbName.append( data.getProjectName() );
        return sbName.toString();
    }
    
    
    /**
     * Gets the configuration data for SAP (call, pass,...).
     *
     * @param serverName
     *        the server name 
     * @return the SAP configuration data. see AR3CxnData.
     */
    public static AR3CxnData getServerCxnData(String serverName) {
        
        int nIndex = AModelOption.getOptions().getStandardServer();
        ArrayList data = AModelOption.getOptions().getR3Data();
        // When this flag is set, the standard server is used even if a name is given.
        boolean bServer = AModelOption.getOptions().mustUseStandardServer();
        
        // An empty list returns null before the standard index is ever used; a null or empty name
        // falls back to the standard entry.
        if (data.size() > 0) {
            if (serverName == null || serverName.length() <= 0 || bServer) {
                return (AR3CxnData) data.get(nIndex);
            }
            else {
                // Descriptions must match exactly; the first equal entry wins, and no match falls
                // through to null.
                for (int i = 0; i < data.size(); i++) {
                    if (serverName.equals(((AR3CxnData)data.get(i)).m_sDescription))
                        return (AR3CxnData) data.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Get the AR3CxnData for appending a user.
     * <p>
     * @param parent from where the serverName etc. is requested
     */
    public static AR3CxnData getAppendUserData(AClientComponent parent) {
        IResourceBundle bundle = ACommonBundle.getBundle(parent.getContainer().getLocaleController().getInterfaceLocale());
        AR3CxnData data = null;
        // Always null, so the lookup resolves only to the standard entry or to null.
        final String sMoreTrue = null;

        data = getServerCxnData(sMoreTrue);
        if (data == null) {
            // Embedded runtime mode gets its own warning text; both paths return null.
            if (parent.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED) {
                AMessageDialog.showWarningDialogComponent(parent, bundle.getString("R3HELPER.XI_ERR_R3_CALL_SERVERNOTREGISTERED.ERR"));
            }
            else {
                AMessageDialog.showWarningDialogComponent(parent, bundle.getString("R3HELPER.ERR_R3_CALL_SERVERNOTREGISTERED.ERR"));
            }
            return null;
        }
        if (data.isWebServer()) {
            AMessageDialog.showWarningDialogComponent(parent, bundle.getString("R3HELPER.ERR_CALL_WEBSERVER.ERR"));
            return null;
        }
        // An entry that can already connect is returned without showing the logon dialog.
        if (data.canConnect()) {
            return data;
        }
        
        ASAPServerLogOnDialogPage logOn = new ASAPServerLogOnDialogPage(parent, data);
        ADefaultActionDialogHandler actionHandler = new ADefaultActionDialogHandler(bundle.getString("R3HELPER.SERVLOGONDLG.DBT"), "ID_SAP_LOGON_DIALOG", logOn);
        AActionDialog actionDialog = new AActionDialog(parent.getContainer().getParentFrame(), actionHandler);
        actionDialog.startDialog(AContainerDialogID.SAP_LOGON_DIALOG.toString());
        AR3CxnData r3Data = logOn.getR3CxnData();
        // A null result from the logon page means no credentials came back, and null is returned.
        if (r3Data != null) {
            // Only client, user, password and language are taken from the dialog's result; the
            // other fields of data keep their configured values.
            data.m_sClient = r3Data.m_sClient;
            data.m_sUser = r3Data.m_sUser;
            data.m_sPassword = r3Data.m_sPassword;
            data.m_sLanguage = r3Data.m_sLanguage;
            try {
                // A failed save is only printed, so the login still goes ahead with the entered
                // data.
                AModelOption.getOptions().saveR3Options(parent.getContainer().getConfigController().getUserConfig());
            }
            catch (Exception e) {
                ADebug.printStackTrace(e);
            }
            // Runs after the save attempt whether or not that attempt threw.
            AModelOption.getOptions().setLoginDataForR3CxnData(data);
            return data;
        }
        return null;
    }
    
 
}
