/*
 * Resolves which configured SAP connection to use and, for the standard server, obtains complete
 * logon data from the user when needed. getServerCxnData picks an entry from the shared model
 * options. getAppendUserData builds on it: it warns the user about unusable entries and otherwise
 * runs the logon dialog page. It then writes the entered values back into the stored entry and the
 * options.
 */
package com.quadetro.aris.client.common.mysap;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.common.properties.ACommonBundle;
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
     * Formats as "<id> - <name>", e.g. P01 and Sales give "P01 - Sales".
     */
    public static String getProjectDisplayName(AProjectData projectData) {
        return projectData.getProjectID() + " - " + projectData.getProjectName();
    }

    /**
     * With an empty list the result is null. A null or empty id, or the option forcing the
     * standard server, returns the entry at the standard index regardless of the id. Otherwise it
     * returns the first entry whose description equals the id exactly, or null if none matches.
     */
    public static AR3CxnData getServerCxnData(String serverID) {
        int standardServerIndex = AModelOption.getOptions().getStandardServer();
        ArrayList r3Data = AModelOption.getOptions().getR3Data();
        boolean onlyStandardServerAllowed = AModelOption.getOptions().mustUseStandardServer();
        if (r3Data.size() > 0) {
            if (serverID == null || serverID.length() <= 0 || onlyStandardServerAllowed) {
                return (AR3CxnData) r3Data.get(standardServerIndex);
            }
            for (int i = 0; i < r3Data.size(); i++) {
                if (serverID.equals(((AR3CxnData) r3Data.get(i)).m_sDescription)) {
                    return (AR3CxnData) r3Data.get(i);
                }
            }
            return null;
        }
        return null;
    }

    public static AR3CxnData getAppendUserData(AClientComponent component) {
        IResourceBundle bundle = ACommonBundle.getBundle(component.getContainer().getLocaleController().getInterfaceLocale());
        AR3CxnData r3CxnData = getServerCxnData(null);
        if (r3CxnData == null) {
            // The warning text differs between embedded mode and other runtime modes.
            AMessageDialog.showWarningDialogComponent(component, bundle.getString(component.getContainer().getEnvironmentController().getRuntimeMode() == ARuntimeMode.EMBEDDED ? "R3HELPER.XI_ERR_R3_CALL_SERVERNOTREGISTERED.ERR" : "R3HELPER.ERR_R3_CALL_SERVERNOTREGISTERED.ERR"));
            return null;
        } else if (r3CxnData.isWebServer()) {
            AMessageDialog.showWarningDialogComponent(component, bundle.getString("R3HELPER.ERR_CALL_WEBSERVER.ERR"));
            return null;
        } else if (r3CxnData.canConnect()) {
            return r3CxnData;
        } else {
            // When the stored entry cannot connect yet, the user completes it in a dialog; a null
            // page result returns null and leaves the stored entry unchanged.
            ASAPServerLogOnDialogPage m_logonPage = new ASAPServerLogOnDialogPage(component, r3CxnData);
            ADefaultActionDialogHandler handler = new ADefaultActionDialogHandler(bundle.getString("R3HELPER.SERVLOGONDLG.DBT"), "ID_SAP_LOGON_DIALOG", m_logonPage);
            AActionDialog logonDialog = new AActionDialog(component.getContainer().getParentFrame(), handler);
            logonDialog.startDialog();
            AR3CxnData r3Data = m_logonPage.getR3CxnData();
            if (r3Data == null) {
                return null;
            }
            // Only client, user, password and language are copied, so the stored entry keeps its
            // own description and other settings.
            r3CxnData.m_sClient = r3Data.m_sClient;
            r3CxnData.m_sUser = r3Data.m_sUser;
            r3CxnData.m_sPassword = r3Data.m_sPassword;
            r3CxnData.m_sLanguage = r3Data.m_sLanguage;
            try {
                // A failure to save the options is only logged; the login data is still registered
                // and the entry returned.
                AModelOption.getOptions().saveR3Options(component.getContainer().getConfigController().getUserConfig());
            } catch (Exception exc) {
                ADebug.printStackTrace(exc);
            }
            AModelOption.getOptions().setLoginDataForR3CxnData(r3CxnData);
            return r3CxnData;
        }
    }
}
