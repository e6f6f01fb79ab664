/*
 * Adds the forms group node below server nodes, in both tree and table views, but only while the
 * form editor module is selected in the container's module controller. The node and its
 * AFormsNodeHandler are built once in the constructor, and the same one-element array is handed
 * out on every match.
 */
package com.quadetro.aris.client.components.age.formeditor.explorer.handlers;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;

import javax.swing.tree.ExpandVetoException;

/**
 * Provides the forms node below server nodes while the form editor module is selected.
 */
public class AFormNodeProviderHandler implements INodeProviderHandler {

	private IClientContainer m_container;
	/**
	 * Shared by all calls: callers receive this exact array, so writing into it would change what
	 * later expansions return.
	 */
	private AExplorerNode [] m_explorerNode = new AExplorerNode [1];

	public AFormNodeProviderHandler (IClientContainer p_container) {
		m_container = p_container;
		m_explorerNode [0] = new AExplorerNode();
		m_explorerNode [0].registerHandler (new AFormsNodeHandler (m_container));
	}

	@Override
	public AExplorerNode [] getTableChildren (IIdentifier p_identifier) throws ExpandVetoException {
		// The identifier must be an INodeId, because it is cast without a check. Server connection
		// state is not consulted here, only the node kind and the module selection.
		if (((INodeId) p_identifier).getKind() == ANodeKind.SERVER
				&& m_container.getModuleController().isModuleSelected (AModuleType.FORMEDITOR)) {
			return m_explorerNode;
		}

		return new AExplorerNode [0];
	}

	@Override
	public AExplorerNode [] getTreeChildren (IIdentifier p_identifier) throws ExpandVetoException {
		return getTableChildren (p_identifier);
	}

	@Override
	public AExplorerSection getSection () {
		// the provider is in the "data" section
		return AExplorerSection.SECTION_DATA;
	}
}
