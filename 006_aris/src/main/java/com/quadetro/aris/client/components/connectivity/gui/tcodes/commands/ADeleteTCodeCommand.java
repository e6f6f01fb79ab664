/*
 * Deletes the transaction code currently selected in the container from the node, using the
 * connectivity proxy. The constructor subscribes to selection events on the container and computes
 * the enabled flag. Later selection events recompute or clear the flag, and execute rejects calls
 * while it is false. Configuration values are ignored.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.commands;

import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeOptionChangeEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeSelectionEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AExecutionException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeContainer;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOperationStatusHandler;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.handler.ITCodeOptionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.connectivity.IConnectivityProxy;

public class ADeleteTCodeCommand implements ITCodeCommand {

    // command state
    private boolean m_bExecutable;

    // handler
    private ITCodeOperationStatusHandler[] m_statusHandlers;
    private ITCodeContainer m_tcodeContainer;
    private ITCodeOptionHandler m_optionHandler;

    // proxy to execute the command
    private IConnectivityProxy m_proxy;
    private INodeId m_nodeId;

    public ADeleteTCodeCommand(IConnectivityProxy proxy, INodeId nodeId, ITCodeContainer container,
            ITCodeOptionHandler optionHandler) {
        m_proxy = proxy;
        m_nodeId = nodeId;

        m_tcodeContainer = container;
        m_optionHandler = optionHandler;

        // Both the container and the option handler must agree in update before deletion is
        // enabled, even though only the container supplies the code.
        m_statusHandlers = new ITCodeOperationStatusHandler[] { m_tcodeContainer, m_optionHandler };

        m_tcodeContainer.addTCodeSelectionListener(this);

        update();
    }

    public String getID() {
        return "DELETE_TCODE";
    }

    public boolean execute() throws AExecutionException {
        if (!canExecute()) {
            throw new AExecutionException(getID(), new IllegalStateException("canExecute() was false"));
        }

        try {
            // The selection is read when execute runs, not cached from the last event. If reading
            // it fails, the exception is wrapped like any proxy error.
            String sSelected = m_tcodeContainer.getCurrentSelection().getTcode();

            // A single code is sent, packed into a one-element array to fit the proxy's array
            // parameter.
            return m_proxy.delete(m_nodeId, new String[] { sSelected });
        } catch (Exception e) {
            throw new AExecutionException(getID(), e);
        }
    }

    public boolean canExecute() {
        return m_bExecutable;
    }

    public void setConfiguration(Object key, Object value) {
    }

    public void selectionChanged(ATCodeSelectionEvent event) {
        // state 2: no selection
        if (event.getState() == 2) {
            m_bExecutable = false;
        } else {
            update();
        }
    }

    public void optionChanged(ATCodeOptionChangeEvent event) {
    }

    /**
     * Starts as enabled and drops to disabled at the first handler whose canDelete returns false.
     */
    private void update() {
        m_bExecutable = true;

        for (int i = 0; i < m_statusHandlers.length; i++) {
            if (!m_statusHandlers[i].canDelete()) {
                m_bExecutable = false;
                break;
            }
        }
    }
}
