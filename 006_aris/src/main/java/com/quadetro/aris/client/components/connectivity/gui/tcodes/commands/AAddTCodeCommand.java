/*
 * Adds a transaction code entry on the server for one node. Callers store the code, description
 * and server values through setConfiguration under the keys TCODE, DESCRIPTION and SERVER, then
 * call execute. execute checks that all three are present and passes their string forms to the
 * connectivity proxy. The command keeps no handler state, and it ignores selection and option
 * events.
 */
package com.quadetro.aris.client.components.connectivity.gui.tcodes.commands;

import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeOptionChangeEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.event.ATCodeSelectionEvent;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AConfigurationException;
import com.quadetro.aris.client.components.connectivity.gui.tcodes.exception.AExecutionException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.connectivity.IConnectivityProxy;

import java.util.HashMap;
import java.util.Map;

public class AAddTCodeCommand implements ITCodeCommand {
    private IConnectivityProxy m_proxy;

    /**
     * Raw map filled by setConfiguration. A later put with the same key replaces the earlier
     * value, so only the last value for each key reaches execute.
     */
    private Map m_mapConfiguration;

    private INodeId m_nodeId;

    public AAddTCodeCommand(IConnectivityProxy proxy, INodeId nodeId) {
        m_proxy = proxy;
        m_nodeId = nodeId;
        m_mapConfiguration = new HashMap();
    }

    public String getID() {
        return "ADD_TCODE";
    }

    public boolean execute() throws AExecutionException {
        if (!canExecute()) {
            throw new AExecutionException(getID(), new IllegalStateException("canExecute() was false"));
        }

        String sTCodeKey = "TCODE";
        String sDescriptionKey = "DESCRIPTION";
        String sServerKey = "SERVER";

        Object oTCode = m_mapConfiguration.get(sTCodeKey);
        Object oDescription = m_mapConfiguration.get(sDescriptionKey);
        Object oServer = m_mapConfiguration.get(sServerKey);

        // Keys are checked in the order TCODE, DESCRIPTION, SERVER, so the exception names only
        // the first missing one. A value of any type is accepted and turned into text with
        // toString.
        if (oTCode == null) {
            throw new AConfigurationException(getID(), sTCodeKey);
        }
        if (oDescription == null) {
            throw new AConfigurationException(getID(), sDescriptionKey);
        }
        if (oServer == null) {
            throw new AConfigurationException(getID(), sServerKey);
        }

        try {
            // Any exception from the proxy is wrapped in AExecutionException carrying this
            // command's ID. The proxy's boolean result is returned unchanged.
            return m_proxy.add(m_nodeId, oTCode.toString(), oDescription.toString(), oServer.toString());
        } catch (Exception e) {
            throw new AExecutionException(getID(), e);
        }
    }

    public boolean canExecute() {
        return true;
    }

    public void selectionChanged(ATCodeSelectionEvent event) {
    }

    public void optionChanged(ATCodeOptionChangeEvent event) {
    }

    public void setConfiguration(Object key, Object value) {
        m_mapConfiguration.put(key, value);
    }

}
