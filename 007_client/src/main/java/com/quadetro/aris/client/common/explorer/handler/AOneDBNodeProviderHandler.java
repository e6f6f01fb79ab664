/*
 * Serves the explorer's root section with no children at all: tree and table requests both give an
 * empty array, and the container passed in is only stored for callers of getContainer.
 */
package com.quadetro.aris.client.common.explorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeProviderHandler;
import com.quadetro.aris.client.common.logic.IIdentifier;
import com.quadetro.aris.client.framework.core.IClientContainer;

import javax.swing.tree.ExpandVetoException;

public class AOneDBNodeProviderHandler implements INodeProviderHandler {
	
	private IClientContainer m_container = null;
	
	
	/**
	 * @param container
	 */
	public AOneDBNodeProviderHandler(IClientContainer container) {
		
		m_container = container;
	}
	
	
	public IClientContainer getContainer() {
		
		return m_container;
	}


	public AExplorerNode[]	getTreeChildren(IIdentifier parentId)
			throws ExpandVetoException {
		
		// A new zero-length array each call, never null.
		return new AExplorerNode[0];
	}


	public AExplorerNode[] getTableChildren(IIdentifier parentId)
		throws ExpandVetoException {
		
		// Delegating keeps table and tree children identical for every parent.
		return getTreeChildren(parentId);
	}


	public AExplorerSection getSection() {
		
		return AExplorerSection.SECTION_ROOT;
	}
}
