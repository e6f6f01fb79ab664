/*
 * Node provider for the explorer's root section that contributes no children. Both child queries
 * return a new empty array, whatever identifier they receive, so a node handled here expands to
 * nothing in the tree or the table. Neither method actually throws the declared
 * ExpandVetoException, so callers only ever see an empty result.
 */
package com.quadetro.aris.client.components.connectivity.serviceviewer;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.tree.ExpandVetoException;

/*
 *  Node provider handler for the root section which provides
 *  no tree or table children.
 */

public class ASAPProcessComponentProviderHandler implements INodeProviderHandler {

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getSection()
     */
    public AExplorerSection getSection() {
        // Binds this provider to the root section, so the explorer asks it for children of
        // root-level nodes.
        return AExplorerSection.SECTION_ROOT;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTableChildren(com.quadetro.aris.client.common.logic.IIdentifier)
     */
    public AExplorerNode[] getTableChildren(IIdentifier parent) throws ExpandVetoException {
        // Zero-length array rather than null, so callers iterating the result simply see no rows.
        return new AExplorerNode[0];
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler#getTreeChildren(com.quadetro.aris.client.common.logic.IIdentifier)
     */
    public AExplorerNode[] getTreeChildren(IIdentifier identifier) throws ExpandVetoException {
        // An empty array, not null, keeps the contract used for table children and makes loops
        // over the result run zero times.
        AExplorerNode[] node = new AExplorerNode[0];
        AExplorerNode n = new AExplorerNode();

        return node;
    }

}
