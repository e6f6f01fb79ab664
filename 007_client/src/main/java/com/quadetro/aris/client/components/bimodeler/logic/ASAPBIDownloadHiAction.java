/*
 * Lets the user pick SAP BI Information Areas from a group node in the hierarchy tree and starts a
 * download (sync) of them. execute reads the SAP connection data and the logical system of the
 * first selected node. It then loads either the root Information Areas or the children of the
 * selected Information Area, and uses them to build the tree of a modal download dialog. If the
 * user confirms and open models are handled, the proxy syncs the chosen areas. A finally block
 * shows the progress result and always ends the command controller action. shouldShowAction offers
 * the action only for group nodes.
 */
package com.quadetro.aris.client.components.bimodeler.logic;

import com.quadetro.aris.client.components.bimodeler.common.AR3HelperBI;
import com.quadetro.aris.client.components.bimodeler.gui.ABIDlgProgress;
import com.quadetro.aris.client.components.bimodeler.gui.ADlgDownload;
import com.quadetro.aris.client.container.gui.testid.AContainerDialogID;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

/**
 * Action used to download sap models from hierarchy tree.
 */
public class ASAPBIDownloadHiAction extends ASAPBIAction {

    /**
     * Create a new download action.
     * 
     * @param theComponent
     *            the component containing the action.
     */
    public ASAPBIDownloadHiAction(String sName, char cMnemonic, INodeId[] nodeIds, String sText,
            ASAPBIComponent theComponent, int nPermissionId) {
        super(sName, cMnemonic, null, sText, theComponent, nPermissionId, nodeIds);
        // execute takes the server context, logical system and Information Area group from the
        // first entry only, but passes the whole array to the dialog and to sync.
        m_nodeIds = nodeIds;
    }

    protected void execute() {

        // Stays null unless sync runs; the finally block uses this to decide whether a progress
        // dialog is shown.
        IProgressResultsFileTransferBI progressResultsFileTransfer = null;
        try {

            // Returning inside the try still runs the finally block, so the cursor reset and
            // endSWCConcerningAction happen on this path too.
            if (!checkPrecondition()) {
                return;
            }
            AR3CxnData r3ConnectionData = AR3HelperBI.getAppendUserData(m_component);
            if (null != r3ConnectionData) {
                // Start the download dialog. Let the user select
                // Information Area
                // and model.

                // 1 - Get the list of Information Areas

                AInfoArea infoAreaGroup = isGroupAnInfoAreaGroup(m_nodeIds[0]);
                // The wait cursor covers the server calls below and is turned off before the modal
                // dialog opens.
                AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);

                INodeId nodeid = m_nodeIds[0];

                String systemID = m_component.getProxy(nodeid.getServerContext()).getLogSys(r3ConnectionData, m_nodeIds[0]);
                AInfoArea[] areas = null;

                // If the selected group is not an Information Area, the dialog starts from the
                // logical system's root areas.
                if (null == infoAreaGroup) {
                    areas = m_component.getProxy(m_nodeIds[0].getServerContext()).getRootInfoAreas(r3ConnectionData, m_nodeIds[0]);

                } else {
                    // the user has selected an Information Area.
                    if (systemID.equals(infoAreaGroup.getSystemId())) {
                        // we are in the same LogSys
                        // 2- Get the child InfoAreas of this one

                        areas = m_component.getProxy(m_nodeIds[0].getServerContext()).getChildInfoAreas(r3ConnectionData, m_nodeIds[0],
                                infoAreaGroup);
                        // The child flag follows the fetched result: a null or empty array marks
                        // the area as having no children.
                        if (areas == null || areas.length == 0) {
                            infoAreaGroup.setHasChildren(false);
                        } else {
                            infoAreaGroup.setHasChildren(true);
                        }
                    } else {
                        // here the selection has been done on a different
                        // logsys. We need to retrieve the root(s) InfoAreas of
                        // this new Logsys.
                        infoAreaGroup = null;
                        // Clearing the group makes the dialog build a system-rooted tree instead
                        // of an area-rooted one.
                        areas = m_component.getProxy(m_nodeIds[0].getServerContext()).getRootInfoAreas(r3ConnectionData, m_nodeIds[0]);

                    }
                }

                // Creating Download Dialog
                ADlgDownload downloadDialog = new ADlgDownload(m_component, true, m_nodeIds);

                ADefaultActionDialogHandler defDialogHandler = new ADefaultActionDialogHandler(m_component.getBundle().getString(
                        "BI.DLG_DOWNLOAD_HI.DBT"), "ID_BI_DOWNLOAD_DIALOG", downloadDialog);

                AActionDialog actionDlg = new AActionDialog(m_component.getContainer().getParentFrame(), defDialogHandler);

                // The connection description serves both as the shown system name and as the root
                // label of a system-rooted tree.
                downloadDialog.setSAPBISystem(r3ConnectionData.m_sDescription);
                if (null == infoAreaGroup) {
                    // the whole Logsys hierarchy will be displayed by the
                    // dialog
                    downloadDialog.createTreeStartWithSystem(r3ConnectionData.m_sDescription, areas);
                } else {

                    // only the offset InfoArea is created in the tree.
                    downloadDialog.createTreeStartWithInfoArea(infoAreaGroup, areas);
                }
                AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);

                // Because of short-circuit evaluation, handleOpenModels runs only after the user
                // confirms, and sync runs only if both return true.
                if (actionDlg.startDialog(AContainerDialogID.SAP_BI_DOWN_DIALOG.toString()) && handleOpenModels()) {
                    AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
                    // The selected Information Areas and version come from the dialog, and the
                    // second sync option is true.
                    progressResultsFileTransfer = m_component.getProxy(m_nodeIds[0].getServerContext()).sync(r3ConnectionData,
                            m_nodeIds, downloadDialog.getInfoAreas(), new ABISyncOptions(downloadDialog.getVersion(), true));

                    AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);

                }
            }
        } catch (Exception ex) {
            // Any failure, including in the server lookups, ends here with
            // progressResultsFileTransfer still null, so no progress dialog follows.
            handleBIActionException(ex);
        } finally {
            // Resets the cursor on every exit path, including exceptions and the early return.
            AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);

            // Info about the operation on the progress dialog only.
            try {
                if (progressResultsFileTransfer != null) {
                    ABIDlgProgress dlgProgress = new ABIDlgProgress(m_component, progressResultsFileTransfer, m_nodeIds);
                    dlgProgress.show();
                }
            } finally {
                // The inner finally ends the command controller action even if building or showing
                // the progress dialog throws.
                m_component.getContainer().getCommandController().endSWCConcerningAction();
            }
        }
    }

    protected boolean shouldShowAction(INodeId[] nodeIds) {
        if (!super.shouldShowAction(nodeIds)) {
            return false;
        }
        if (!checkSynchroAvailability(nodeIds)) {
            return false;
        }

        // Only the first node's kind is checked, after the base visibility and synchro
        // availability checks pass.
        boolean isgroup = (nodeIds[0].getKind() == ANodeKind.GROUP);
        return isgroup;
    }

}
