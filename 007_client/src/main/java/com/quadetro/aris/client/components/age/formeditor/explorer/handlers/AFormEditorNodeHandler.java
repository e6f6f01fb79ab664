/*
 * Supplies table children in the explorer: a connected server node gets one forms group node whose
 * display comes from AFormsNodeHandler. Any other identifier, a disconnected server or a tree
 * request yields an empty array. Each server expansion builds a fresh node and handler, so no node
 * is shared between calls.
 */
package com.quadetro.aris.client.components.age.formeditor.explorer.handlers;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.tree.ExpandVetoException;

/**
 * Handler that adds the forms node below connected server nodes in the
 * "conf" section.
 */
public class AFormEditorNodeHandler implements INodeProviderHandler {

	private IClientContainer m_container;

	public AFormEditorNodeHandler(IClientContainer p_container) {
		m_container = p_container;
	}

	@Override
	public AExplorerNode[] getTableChildren(IIdentifier p_node) throws ExpandVetoException {
		// Identifiers that are not node IDs are screened out before the cast, so any IIdentifier
		// may be passed.
		if (!(p_node instanceof INodeId)) {
			return new AExplorerNode[0];
		}
		INodeId model = (INodeId) p_node;
		if (model.getKind() == ANodeKind.SERVER) {
			if (model.getServerContext().isConnected()) {
				return expandServer(model);
			}
		}
		return new AExplorerNode[0];
	}

	/**
	 * Expand the server node. This shows the single forms node.
	 */
	private AExplorerNode[] expandServer(INodeId p_node) {
		AExplorerNode formNode = new AExplorerNode();
		formNode.registerHandler (new AFormsNodeHandler(m_container));
		return new AExplorerNode []{formNode};
	}

	@Override
	public AExplorerNode[] getTreeChildren(IIdentifier p_node) throws ExpandVetoException {
		// Tree expansion never adds anything; the forms node appears only among table children.
		return new AExplorerNode [] {};
	}

	@Override
	public AExplorerSection getSection() {
		// the provider is in the "conf" section
		return AExplorerSection.SECTION_CONF;
	}
}
