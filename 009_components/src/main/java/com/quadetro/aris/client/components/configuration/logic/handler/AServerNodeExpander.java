/*
 * Builds the fixed top level of children shown under a server node in the configuration section.
 */
package com.quadetro.aris.client.components.configuration.logic.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AFatherNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AMetaConfigurationNodeHandler;
import com.quadetro.aris.client.components.configuration.logic.handler.configuration.AMetaQueryNodeHandler;
import com.quadetro.aris.client.framework.identification.INodeId;

public class AServerNodeExpander {
    private IActionInput m_input;

    public AServerNodeExpander(IActionInput input) {
        m_input = input;
    }

    private IActionInput getInput() {
        return m_input;
    }

    /**
     * Creates new meta handlers for configuration and for queries on every call, each given the
     * server id, and returns their explorer nodes in that order with configuration first. Nothing
     * is cached, so every expansion of the server rebuilds both nodes.
     */
    public AExplorerNode[] getChildren(INodeId nodeID) {
        AMetaConfigurationNodeHandler configurationMetaNode = new AMetaConfigurationNodeHandler(nodeID, getInput());
        AMetaQueryNodeHandler queryMetaNode = new AMetaQueryNodeHandler(nodeID, getInput());
        return new AExplorerNode[]{
            AFatherNodeHandler.createExplorerNode(configurationMetaNode),
            AFatherNodeHandler.createExplorerNode(queryMetaNode)};
    }

}
