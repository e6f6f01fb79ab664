/*
 * Supplies the children of the resource view in the explorer's data section. A null parent gets
 * null. An AGERVNodeId parent lets its own node handler create the children. Any other identifier
 * gets a single root node, built from a new AGERVRootNodeHandler the first time and then cached.
 * Table children are always empty.
 */
package com.quadetro.aris.client.components.age.resourceview.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVBasicNodeHandler;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVRootNodeHandler;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;

import javax.swing.tree.ExpandVetoException;

public class AGERVNodeProviderHandler implements INodeProviderHandler {

	/**
	 * This cache is built lazily, and the same array instance is returned on every later request.
	 */
	private AExplorerNode[] m_rootNode = null;

	public AExplorerNode[] getTreeChildren(IIdentifier parentIdI) throws ExpandVetoException {
		if (parentIdI == null)
			return null;

		else if (parentIdI instanceof AGERVNodeId) {
			AGERVBasicNodeHandler nodeHandler = ((AGERVNodeId) parentIdI).getNodeHandler();
			return nodeHandler.createChildren();
		} else {
			// The root is created only on the first request for a parent that is not an
			// AGERVNodeId, and that node is reused afterwards.
			if (m_rootNode == null) {
				m_rootNode = new AExplorerNode[] { 
					AGEUtil.UI.explorerNode(new AGERVRootNodeHandler())};
			}
			return m_rootNode;
		}
	}

	@Override
	public AExplorerSection getSection() {
		return AExplorerSection.SECTION_DATA;
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier identifier) throws ExpandVetoException {
		// A new empty array is returned on each call.
		return new AExplorerNode[0];
	}
}
