package com.quadetro.aris.client.components.bimodeler.logic;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.macro.AMacroException;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttribute;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.bimodeler.common.AR3HelperBI;
import com.quadetro.aris.client.components.bimodeler.gui.ABIDlgProgress;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.aris.cscommon.bimodeler.ABISyncOptions;
import com.quadetro.aris.cscommon.bimodeler.AInfoArea;
import com.quadetro.aris.cscommon.bimodeler.AParentInfoAreaInfo;
import com.quadetro.framework.gui.AGuiHelper;

import java.util.HashMap;

/**
 * Action used to download and synch sap models.
 */
public class ASAPBISynchAction extends ASAPBIAction {

    /**
     * Create a new synch action.
     * 
     * @param theComponent
     *            the component containing the action.
     */
    public ASAPBISynchAction(String sName, char cMnemonic, INodeId[] nodeIds, String sText, ASAPBIComponent theComponent, int nPermissionId) {
        super(sName, cMnemonic, null, sText, theComponent, nPermissionId, nodeIds);
    }

    /**
     * The wait cursor is set only after the precondition check, and the finally block resets it on
     * every path.
     */
    protected void execute() {

        IProgressResultsFileTransferBI progressResultsFileTransfer = null;
        try {

            if (!checkPrecondition()) {
                return;
            }

            AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), true);
            // Restart the download of the model.
            // Keep the existing option (Models), get initial infoAreas.

            AR3CxnData r3ConnectionData = AR3HelperBI.getAppendUserData(m_component);
            if (null != r3ConnectionData) {
                // The version is null if the attribute is missing or has fewer than three
                // colon-separated parts; it is passed to the sync options as is.
                String version = getModelVersion((IModel) AMacroObjectFactory.createObject(m_nodeIds[0]));
                String systemID = m_component.getProxy(m_nodeIds[0].getServerContext()).getLogSys(r3ConnectionData, m_nodeIds[0]);

                // Match System to Model System Name and Error

                if (matchModelSystemToConnectedSystem(m_nodeIds[0], systemID)) {

                    // The sync runs only if the model's system matches the connected log system
                    // and handleOpenModels returns true.
                    if (handleOpenModels()) {
                        // The user selects no area here. A single info area built from empty
                        // strings is sent, and the options use false where the download action
                        // passes true.
                        progressResultsFileTransfer = m_component.getProxy(m_nodeIds[0].getServerContext()).sync(r3ConnectionData,
                                m_nodeIds, new AInfoArea[] { new AInfoArea("", "", null, false, "", 1, new HashMap<>(),
                                        new AParentInfoAreaInfo[0]) }, new ABISyncOptions(version, false));
                    }
                }
            }
        } catch (Exception ex) {
            handleBIActionException(ex);
        } finally {
            // Dialogue de progression
            // Info about the operation on the progress dialog only.
            AGuiHelper.setWaitCursor(m_component.getContainer().getParentFrame(), false);
            try {
                if (progressResultsFileTransfer != null) {
                    ABIDlgProgress dlgProgress = new ABIDlgProgress(m_component, progressResultsFileTransfer, m_nodeIds);
                    dlgProgress.show();
                }
            } finally {
                m_component.getContainer().getCommandController().endSWCConcerningAction();
            }
        }
    }

    /**
     * Get the model version from the model's attribute 2112, which contains a colon separated string; the third
     * element is the version.
     * 
     * @param model
     *            the model to read
     * @return the version, or null if it cannot be determined
     */
    private String getModelVersion(IModel model) {

        IDesigner macroDesigner = Utils.getMacroDesigner(m_component);
        try {
            IAttribute attribute = macroDesigner.getAttribute(model, 2112, null);
            if (null == attribute) {
                return null;
            }
            String modelVersion = null;
            // Example: "A:B:V1" gives "V1", while "A:B" gives null. A null or non-string value
            // throws, which is caught below, and the method returns null.
            String[] modelAttr = ((String) attribute.getValue()).split(":");
            if (modelAttr != null && modelAttr.length > 2) {
                modelVersion = modelAttr[2];
            }
            return modelVersion;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

            // The designer is destroyed on every path, including the early return for a missing
            // attribute.
            AMacroDesignerHelper.destroy(macroDesigner);
        }
        return null;
    }

    protected boolean shouldShowAction(INodeId[] nodeIds) {
        if (!super.shouldShowAction(nodeIds)) {
            return false;
        }
        if (!checkSynchroAvailability(nodeIds)) {
            return false;
        }
        // check just the first model, because in tree there are not more models.
        boolean isModelD = false;
        if (nodeIds[0].getKind() == ANodeKind.MODEL) {
            IModel model = (IModel) AMacroObjectFactory.createObject(nodeIds[0]);
            // The action is offered only for a model node whose type is 185.
            isModelD = model.getType() == 185;
        }
        return isModelD;
    }

    /**
     * Returns null for nodes that are not models or for models of another type.
     */
    private IModel getDataFlowModelFromNode(INodeId nodeId) {
        IModel dataFlowModel = null;
        if (nodeId.getKind() == ANodeKind.MODEL) {
            IModel model = (IModel) AMacroObjectFactory.createObject(nodeId);
            if (model.getType() == 185) {
                dataFlowModel = model;
            }
        }
        return dataFlowModel;
    }

    /**
     * Match the system in the selected model to the selected system in the SapBi Browser.
     */
    public boolean matchModelSystemToConnectedSystem(INodeId nodeid, String browserConnectionSystem) {

        IModel dataflow = getDataFlowModelFromNode(nodeid);
        IDesigner macroDesigner = Utils.getMacroDesigner(m_component);
        try {
            IAttribute attribute = macroDesigner.getAttribute(dataflow, 2112, null);
            if (null != attribute) {
                // Only the first element of the split value is compared with the connected system.
                // A missing attribute falls through to the error dialog and returns false.
                String[] modelAttr = splitInfoAreaID((String) attribute.getValue());
                if (browserConnectionSystem.equals(modelAttr[0])) {
                    return true;
                }
            }
        } catch (AMacroException e) {
            e.printStackTrace();
        } finally {
            AMacroDesignerHelper.destroy(macroDesigner);
        }

        // An AMacroException while reading the attribute counts as a mismatch, so the sync does
        // not go ahead.
        AMessageDialog.showError(m_component.getContainer().getParentFrame(), m_component.getBundle().getString(
                "BI.ERR_DATAFLOW_WRONG_SYSTEM.ERR"), m_component.getBundle().getString("BI.DLG_ERROR.DBT"));
        return false;
    }

}
