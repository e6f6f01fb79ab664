/*
 * Supplies child nodes for the configuration section of the explorer tree. A connected server node
 * is expanded into its top-level configuration nodes through AServerNodeExpander, and a
 * configuration node id is expanded by its own handler once the login check passes. Every other id
 * yields an empty array. Tree and table views share one expansion path.
 */
package com.quadetro.aris.client.components.configuration.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.configuration.gui.login.AConfigurationLogin;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.tree.ExpandVetoException;

public class AConfigurationExpandHandler implements INodeProviderHandler{

    private IActionInput m_actionInput;
    private AConfigurationLogin m_ConfigLogin;

    public AConfigurationExpandHandler(IActionInput actionInput) {
        m_actionInput = actionInput;
        // One login helper is created per handler and reused for every authentication check in
        // getTableChildren.
        m_ConfigLogin = new AConfigurationLogin(actionInput);
    }
    
    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_CONF;
    }
    
    public AExplorerNode[] getTableChildren(IIdentifier id) throws ExpandVetoException {
        if (!(id instanceof INodeId))
            return new AExplorerNode[0];

        INodeId nodeId = (INodeId) id;
        
        // Ids that are not configuration ids can still be server nodes; only a server whose
        // context reports a connection gets children, so a disconnected server shows nothing.
        if(!(id instanceof AConfigurationNodeID)){
            if(ANodeKind.SERVER == nodeId.getKind() && false != nodeId.getServerContext().isConnected()) {
                return expandServer(nodeId);
            } else {
                return new AExplorerNode[0];
            }
        }
        AConfigurationNodeID configurationNodeID = (AConfigurationNodeID)id;
        AConfigurationNodeHandler configurationNodeHandler = configurationNodeID.getConfigNodeHandler();
        // Only father handlers have children, so leaf handlers yield an empty array, and a father
        // whose node fails the login check yields null instead of an array.
        if (!(configurationNodeHandler instanceof AFatherNodeHandler))
            return new AExplorerNode[0];
        else if (!m_ConfigLogin.isAuthenticated(nodeId))
            return null;
        
        return ((AFatherNodeHandler)configurationNodeHandler).getChildren(configurationNodeID);
    }

    public AExplorerNode[] getTreeChildren(IIdentifier id)
        throws ExpandVetoException {
        return getTableChildren(id);
    }
    
    private AExplorerNode[] expandServer(INodeId  serverID){
        return new AServerNodeExpander(m_actionInput).getChildren(serverID);
    }

}
