/*
 * Popup action that downloads query files from SAP for the selected nodes. execute first checks
 * that every node is permanent and accessible, then reads the SAP connection data. It shows the
 * download dialog repeatedly until the user cancels or the target paths in the shared model
 * options pass validation. It then starts the download through the proxy, with or without a server
 * path, and shows a progress dialog for the returned transfer object. shouldShowAction limits the
 * menu entry to one connected database, or to models, definitions and occurrences carrying fixed
 * type or symbol numbers. The cleanup in finally resets the wait cursor and ends the command
 * controller's action on every exit.
 */
package com.quadetro.aris.client.components.bimodeler.gui.dialog.actions;

import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjDef;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.bimodeler.common.AR3HelperBI;
import com.quadetro.aris.client.components.bimodeler.gui.ABIDlgProgress;
import com.quadetro.aris.client.components.bimodeler.gui.ADownloadQueryFilesDialogPage;
import com.quadetro.aris.client.components.bimodeler.gui.dialog.ADownloadQueryFilesDialog;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIAction;
import com.quadetro.aris.client.components.bimodeler.logic.ASAPBIComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABIDownloadQueryFilesOption;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.io.File;

import javax.swing.JOptionPane;

public class ADownloadQueryFilesPopupAction extends ASAPBIAction {
    /**
     * Source of the texts for the missing-parameter messages and the separator prompt.
     */
    protected IResourceBundle m_resourceBundle = null;

    public ADownloadQueryFilesPopupAction(String text, char mnemonic,
            INodeId[] nodeIds, String tooltiptext, ASAPBIComponent component,
            int iMode) {
        super(text, mnemonic, null, tooltiptext, component, iMode, nodeIds);
        m_nodeIds = nodeIds;
        this.m_resourceBundle = component.getBundle();
    }
    
    protected void execute() {
        IProgressResultsFileTransferBI object = null;
        try 
        {
            // checkPrecondition shows its own error dialog, so this only returns; the finally
            // block still ends the action.
            if ( !checkPrecondition() )
            {
                return;
            }

            // With no connection data, nothing is shown or downloaded, but the cleanup in finally
            // still runs.
            final AR3CxnData sapUsername = AR3HelperBI.getAppendUserData(m_component);
            if (sapUsername != null) {
                // The wait cursor stays on while the dialog is open and is switched off after the
                // download call or in finally.
                AGuiHelper.setWaitCursor(this.m_component.getContainer().getParentFrame(), true);
                this.m_component.getProxy(m_nodeIds[0].getServerContext()).getLogSys(sapUsername, m_nodeIds[0]);

                boolean showDialog = true;
                boolean proofSaved = false;
                // The loop ends when the dialog is cancelled, because startDialog returns false,
                // or once proofSaved becomes true after a download was started.
                while (showDialog && !proofSaved)
                {
                    // A new page and dialog are built on each round, so every retry starts from
                    // the current options.
                    ADownloadQueryFilesDialogPage m_pageDownloadQueryFiles = new ADownloadQueryFilesDialogPage(m_component,
                            m_nodeIds[0].getServerContext());
                    ADownloadQueryFilesDialog m_dlgDownloadQueryFiles = new ADownloadQueryFilesDialog(
                            this.m_component, this.m_nodeIds, m_pageDownloadQueryFiles);
                    showDialog = m_dlgDownloadQueryFiles.startDialog();
                    if (showDialog) {
                        boolean useDMS = false;
                        String dmsPath = "";
                        // The paths are read from the shared model options after the dialog
                        // closes, not from the dialog object.
                        String clientPath = AModelOption.getOptions().getSystemPath().trim();
                        String serverPath = AModelOption.getOptions().getServerSystemPath().trim();
                        StringBuffer strChecks = new StringBuffer();
                        if (useDMS) {
                            if ((dmsPath == null) || (dmsPath.equalsIgnoreCase(""))) {
                                proofSaved = false;
                                strChecks.append(this.m_resourceBundle.formatString("BI.ERR_MISSING_PARAM.ERR",
                                    new String[] {this.m_resourceBundle.getString("BI_DWNLDQUERY.SELECT_DMS.DBI") }));
                            } else {
                                proofSaved = true;
                            }
                        } else if ((clientPath == null) || (clientPath.equalsIgnoreCase(""))) {
                            proofSaved = false;
                            strChecks.append(this.m_resourceBundle.formatString("BI.ERR_MISSING_PARAM.ERR",
                                new String[] {this.m_resourceBundle.getString("BI_DWNLDQUERY.CLIENT_TARGET_PATH.DBI") }));
                        } else {
                            // Example: with a client path of "C:\temp" on Windows, which lacks the
                            // trailing separator, the user is asked. No reopens the dialog, Cancel
                            // leaves execute (finally still runs), and any other answer accepts
                            // the path.
                            if (!clientPath.endsWith(File.separator)) {
                                int rtn = AMessageDialog.showConfirmCancelDialog(this.m_component.getParentFrame(),
                                    this.m_resourceBundle.getString("BI_DWNLDQUERY.NO_FILE_SEPERATOR_BY_TARGET_PATH.INF"));
                                if (rtn == JOptionPane.NO_OPTION) {
                                    continue;
                                }
                                if (rtn == JOptionPane.CANCEL_OPTION) {
                                    return;
                                }
                            }
                            proofSaved = true;
                        }
                        
                        // The server path is checked only when files are saved on the server and
                        // the client path already passed.
                        if (AModelOption.getOptions().saveOnServer() && proofSaved) {
                            if ((serverPath == null) || (serverPath.equalsIgnoreCase(""))) {
                                proofSaved = false;
                                strChecks.append(this.m_resourceBundle.formatString("BI.ERR_MISSING_PARAM.ERR",
                                    new String[] {this.m_resourceBundle.getString("BI_DWNLDQUERY.SERVER_TARGET_PATH.DBI")}));
                            } else {
                                proofSaved = true;
                            }
                        }

                        if (proofSaved) {
                            // Without server saving, an empty server path is sent and the plain
                            // download call is used; otherwise the extended call receives the
                            // server path.
                            if (!AModelOption.getOptions().saveOnServer()) {
                                ABIDownloadQueryFilesOption options = new ABIDownloadQueryFilesOption(useDMS, dmsPath,
                                        clientPath, "");
                                object = this.m_component
                                        .getProxy(m_nodeIds[0].getServerContext())
                                        .downloadQueryFiles(sapUsername, this.m_nodeIds, options);
                                AGuiHelper.setWaitCursor(this.m_component.getContainer().getParentFrame(), false);
                                // Options are saved only after the download call returned without
                                // an exception.
                                AModelOption.getOptions().saveBIModelerOptions();
                            } else {
                                ABIDownloadQueryFilesOption options1 = new ABIDownloadQueryFilesOption(useDMS, dmsPath,
                                        clientPath, serverPath);
                                object = this.m_component
                                        .getProxy(m_nodeIds[0].getServerContext())
                                        .downloadQueryFilesEx(sapUsername, this.m_nodeIds, options1);
                                AGuiHelper.setWaitCursor(this.m_component.getContainer().getParentFrame(), false);
                                AModelOption.getOptions().saveBIModelerOptions();
                            }
                        } else
                            AMessageDialog.showWarningDialogComponent(this.m_component, strChecks.toString());
                    }
                }
            }
        }
        catch (Exception e)
        {
            // Any exception abandons the loop; the progress dialog appears only if a download had
            // already been started.
            handleBIActionException(e);
        }
        finally
        {
            // Runs on every exit, including cancel, a missing connection and exceptions.
            AGuiHelper.setWaitCursor(this.m_component.getContainer().getParentFrame(), false);

            try
            {
                // object is set only by a download call, so the progress dialog appears only for a
                // started transfer.
                if (object != null)
                {
                    ABIDlgProgress prgDlg;
                    prgDlg = new ABIDlgProgress(m_component, object, this.m_nodeIds);
                    prgDlg.show();
                }
            }
            finally
            {
                // The nested finally makes sure the action is ended even if building or showing
                // the progress dialog throws.
                m_component.getContainer().getCommandController().endSWCConcerningAction();
            }
        }
    }
    
    
    /**
     * {@inheritDoc}
     *
     */
    protected boolean shouldShowAction(INodeId[] nodeIds) {
        // The base class decides first, and a false result hides the entry regardless of the
        // nodes.
        if (super.shouldShowAction(nodeIds)) {
            if (nodeIds == null)
            { return false; }
            // With one node, a database qualifies only while connected; a model, definition or
            // occurrence qualifies only with its fixed number; any other kind is hidden.
            if (nodeIds.length == 1) {
                ANodeKind mode = nodeIds[0].getKind();

                if (mode == ANodeKind.DATABASE)
                {
                    boolean verbunden = false;
                    verbunden = nodeIds[0].getDatabaseContext().isConnected();
                    if (verbunden)
                    { return true; }
                    return false;
                }
                if (mode == ANodeKind.MODEL) {
                    return ((IModel) AMacroObjectFactory.createObject(nodeIds[0])).getType() == 0xb9;
                }
                if (mode == ANodeKind.OBJDEF) {

                    return ((IObjDef) AMacroObjectFactory.createObject(nodeIds[0])).getType() == 14;
                }
                if (mode == ANodeKind.OBJOCC) {
                    return ((IObjOcc) AMacroObjectFactory.createObject(nodeIds[0])).getSymbolNum() == 0x3fb;
                }
                return false;
            }
            //Schleife über alle ausgewählten Knoten
            for (int a = 0; a < nodeIds.length; a++) {
                ANodeKind mode = nodeIds[a].getKind();

                if (mode == ANodeKind.OBJDEF)
                {
                    if (((IObjDef) AMacroObjectFactory.createObject(nodeIds[a])).getType() != 14)
                    { return false; }

                } else if (mode == ANodeKind.OBJOCC)
                {
                    if (((IObjOcc) AMacroObjectFactory.createObject(nodeIds[a])).getSymbolNum() != 0x3fb)
                    { return false; }
                } else
                {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    
    /**
     * {@inheritDoc}
     *
     */
    public boolean checkPrecondition() {
        // The base check runs first; if it fails, no error dialog is shown here.
        if (super.checkPrecondition() == false) {
            return false;
        }
        // Database nodes skip the permanence check but still need rights. The first failing node
        // shows a single error dialog and stops the check.
        for (int i = 0; i < m_nodeIds.length; i++) {
            if (m_nodeIds[i].getKind() != ANodeKind.DATABASE
                    && !m_nodeIds[i].getObjectId().isPermanent()) {
                AErrorCodeDialog
                        .showErrorDialog(
                                m_component,
                                m_component.getErrorCodeBundle().getCode(
                                        "SAPBI_0002.BI.ERROR_NOT_PERMANENT.ERR"));
                return false;
            }
            if (hasRightsOnNode(m_nodeIds[i])==false) {
                AErrorCodeDialog
                        .showErrorDialog(
                                m_component,
                                m_component.getErrorCodeBundle().getCode(
                                        "SAPBI_0001.BI.ERROR_NO_RIGHTS_ON_NODE.ERR"));
                return false;
            }
        }
        return true;
    }
}
