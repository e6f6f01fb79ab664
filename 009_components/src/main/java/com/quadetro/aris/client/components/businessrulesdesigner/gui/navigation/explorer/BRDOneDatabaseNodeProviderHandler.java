/*
 * Node provider for the root section that contributes no nodes. Both tree and table requests get
 * an empty array, so the one-database explorer built with it adds nothing beyond what the base
 * component supplies.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.navigation.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.IClientContainer;

import javax.swing.tree.ExpandVetoException;

public class BRDOneDatabaseNodeProviderHandler implements INodeProviderHandler {
    private IClientContainer mContainer;

    public BRDOneDatabaseNodeProviderHandler(IClientContainer container) {
        mContainer = container;
    }

    public IClientContainer getContainer() {
        return mContainer;
    }

    @Override
    public AExplorerNode[] getTreeChildren(IIdentifier nodeID) throws ExpandVetoException {
        // Returns an empty array for every id, including null, and never vetoes expansion.
        return new AExplorerNode[0];
    }

    @Override
    public AExplorerNode[] getTableChildren(IIdentifier nodeID) throws
            ExpandVetoException {
        // Table children are the same as tree children, so both are empty.
        return getTreeChildren(nodeID);
    }

    @Override
    public AExplorerSection getSection() {
        return AExplorerSection.SECTION_ROOT;
    }
}
