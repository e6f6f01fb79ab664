/*
 * Holds the shared state of an external identity service import dialog: the selected node, the
 * database context read from that node once during construction, the server proxy, and an optional
 * callback that refreshes dialog states. Subclasses reach this state only through the getters.
 */
package com.quadetro.aris.client.common.externalidentityservice.importing.actioninput;

import com.quadetro.aris.client.common.gui.helper.AActionInput;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.externalidentityservice.IEISServerProxy;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Common action input base class for EIS import dialogs.
 */
public class AEISActionInput extends AActionInput implements IEISActionInput {

    private final IDatabaseContext m_databaseContext;
    private final IEISServerProxy m_serverProxy;
    private final INodeId m_selNode;
    private IUpdateStates m_updateStates;

    /**
     * Constructs a new instance of AEISActionInput
     *
     * @param serverProxy
     * @param component
     * @param selNode
     * @param resBundle
     */
    public AEISActionInput(
            IEISServerProxy serverProxy,
            IClientComponent component,
            INodeId selNode,
            IResourceBundle resBundle) {

        super(component, resBundle);
        // a selected node is needed to get the database context
        if (null == selNode) {
            // Fails fast so that the context lookup below never runs on a null node; the server
            // proxy gets no such check.
            throw new IllegalArgumentException("Invalid selected object!");
        }
        // Read once here; getDatabaseContext returns this stored value rather than asking the node
        // again.
        m_databaseContext = selNode.getDatabaseContext();
        m_selNode = selNode;
        m_serverProxy = serverProxy;
    }

    @Override
    public IDatabaseContext getDatabaseContext() {
        return m_databaseContext;
    }

    @Override
    public void updateStates() {
        // Does nothing until setUpdateStates has supplied a callback; passing null there turns
        // updates off again.
        if (null != m_updateStates) {
            m_updateStates.updateStates();
        }
    }

    @Override
    public void setUpdateStates(IUpdateStates callback) {
        m_updateStates = callback;
    }

    @Override
    public INodeId getSelectedNode() {
        return m_selNode;
    }

    @Override
    public IEISServerProxy getProxy() {
        return m_serverProxy;
    }

}
