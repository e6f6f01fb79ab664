package com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.components.scripteditor.reportdesigner.gui.AOpenScriptDialog;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

@SuppressWarnings("nls")
public class AOpenScriptAction implements IOperationHandler {

    private AScriptActionHandler m_scriptHandler;
    /**
     * Starts empty and is replaced on each getState call; it becomes null if an event reports a
     * null selection, because null passes the fake-object check.
     */
    protected INodeId[]          m_aSelectedNodes = new INodeId[0];

    public AOpenScriptAction(AScriptActionHandler scriptHandler) {
        m_scriptHandler = scriptHandler;
    }

    @Override
    public void execute() {
        m_scriptHandler.getIContainer().getModuleController().setSelectedModule(AModuleType.SCRIPTEDITOR);
        new AOpenScriptDialog(m_scriptHandler, m_aSelectedNodes);
    }

    @Override
    public AGuiActionState getState(IClientEvent event) {
        setSelectedNodes(event.getSelectedNodes());

        return AGuiActionState.ACTIVE;
    }

    private void setSelectedNodes(INodeId[] selectedNodes) {
        // fake data objects are not used as selected nodes
        if (containsFakeObjects(selectedNodes)) {
            // One fake node discards the entire selection; for example, three nodes with one fake
            // give an empty array, not the two real ones.
            m_aSelectedNodes = new INodeId[0];
        } else {
            m_aSelectedNodes = selectedNodes;
        }
    }

    private boolean containsFakeObjects(INodeId[] selectedNodes) {
        if (selectedNodes == null) {
            return false;
        }
        for (INodeId nodeId : selectedNodes) {
            if (m_scriptHandler.getIContainer().getDataController().isFakeObject(nodeId)) {
                return true;
            }
        }
        return false;
    }
    
    private void initWithEmptySelection() {
        for (IServerContext serverContext : m_scriptHandler.getIContainer().getServerAccessController()
                .getServerContexts()) {
            if (serverContext.isConnected()) {
                m_aSelectedNodes = new INodeId[] {
                        ANodeIdFactory.createNodeId(ANodeKind.SERVER, serverContext) };
                break;
            }
        }
    }

    @Override
    public int[] getEventsForUpdate() {
        // A new array is built on each call, so callers cannot change the list that later calls
        // return.
        return new int[] { 3000, 3003, 6210 };
    }

}
