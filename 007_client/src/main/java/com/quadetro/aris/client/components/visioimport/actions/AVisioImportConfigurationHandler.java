/*
 * Operation handler that opens a mapping editor dialog for a report used file named mapping.xml.
 * getState runs setAndCheckSelection, which stores the first matching node in m_selectedFileNode
 * and makes the action visible only when one is found; execute then works on that stored node.
 * execute reads the mapping data for the node, loads the full method definition into it through
 * the method proxy and shows the dialog. Unless the data is read-only, it then writes shapes and
 * mapping back and calls unlock on the script admin proxy with the file's string id.
 */
package com.quadetro.aris.client.components.visioimport.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.components.visioimport.gui.pages.AMappingOverviewDialogHandler;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeIdHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.implementation.AStringObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.framework.gui.dialog.AActionDialog;

public class AVisioImportConfigurationHandler implements IOperationHandler {

    protected IClientContainer m_container;
    /**
     * Mapping file node the action works on. setAndCheckSelection resets it on every call, and the
     * two-argument constructor sets it directly.
     */
    private INodeId            m_selectedFileNode = null;

    public AVisioImportConfigurationHandler(IClientContainer aContainer) {
        m_container = aContainer;
    }

    /**
     * Presets the node, so execute can run without a prior getState call.
     */
    public AVisioImportConfigurationHandler(IClientContainer aContainer, INodeId nodeId) {
        m_container = aContainer;
        m_selectedFileNode = nodeId;
    }

    /**
     * A null array gives INVISIBLE. An empty array falls back to the container's current
     * selection. For example, a selection of [group, mapping.xml used file] picks the second node
     * and returns ACTIVE.
     */
    protected AGuiActionState setAndCheckSelection(INodeId[] aNodeIds) {

        // Cleared first so that a node from an earlier selection is not kept when nothing matches
        // now.
        m_selectedFileNode = null;
        if (aNodeIds == null) {
            return AGuiActionState.INVISIBLE;
        }
        if (aNodeIds.length == 0) {
            aNodeIds = m_container.getSelectionController().getSelectedNodes();
        }
        for (INodeId selectedNode : aNodeIds) {
            if ((selectedNode.getKind() == ANodeKind.REPORT_USEDFILE) && "mapping.xml".equals(ANodeIdHelper.getNodeName(selectedNode))) {
                m_selectedFileNode = selectedNode;
                break;
            }
        }
        return (m_selectedFileNode == null) ? AGuiActionState.INVISIBLE : AGuiActionState.ACTIVE;
    }

    /**
     * Both parts are written to the stored file node, shapes first, then the mapping.
     */
    private void storeMapping(AVisioMappingData aMappingData, String aFileId) {
        aMappingData.writeShapes(m_container, m_selectedFileNode);
        aMappingData.writeMapping(m_container, m_selectedFileNode);
    }

    public void execute() {

        if (m_selectedFileNode == null) {
            return;
        }

        // The cast expects a string object id; its string id is what unlock receives below.
        AStringObjectId selectedFileId = (AStringObjectId) m_selectedFileNode.getObjectId();

        AVisioMappingData mappingData = AVisioMappingData.readMapping(m_container, m_selectedFileNode);
        // No mapping data means the dialog is not shown and no unlock call is made.
        if (mappingData == null) {
            return;
        }

        IMethodProxy methodProxy = (IMethodProxy) m_selectedFileNode.getServerContext().getProxy(AServerProxyType.METHOD);
        // Methodendefinition laden
        mappingData.setMethod(methodProxy.getFullMethod(m_container.getLocaleController().getMethodLocale(),
                m_container.getLicenseController().getLicenseKey()));

        try {
            // Dialog anzeigen
            AActionDialog mappingEditorDialog = new AActionDialog(m_container.getParentFrame(), new AMappingOverviewDialogHandler(m_container, mappingData));
            mappingEditorDialog.startDialog();
        } catch (Exception ex) {
            AClientDebug.printStackTrace(ex);
            if (!mappingData.isReadOnly()) {
                AScriptProxyHelper.getScriptAdminProxy(m_selectedFileNode).unlock(1, selectedFileId.getStringID());
            }
            return;
        }

        // After the dialog closes normally, writable data is saved and then unlocked. Read-only
        // data is neither written nor unlocked.
        if (!mappingData.isReadOnly()) {
            storeMapping(mappingData, selectedFileId.getStringID());
            AScriptProxyHelper.getScriptAdminProxy(m_selectedFileNode).unlock(1, selectedFileId.getStringID());
        }

    }

    /**
     * Event codes reported to the framework for updating this action's state. AVisioImportHandler
     * returns the same pair.
     */
    public int[] getEventsForUpdate() {
        return new int[] { 3000, 6218 };
    }

    /**
     * The state depends only on the event's selected nodes, and a null array hides the action.
     */
    public AGuiActionState getState(IClientEvent aEvent) {
        return setAndCheckSelection(aEvent.getSelectedNodes());
    }

}
