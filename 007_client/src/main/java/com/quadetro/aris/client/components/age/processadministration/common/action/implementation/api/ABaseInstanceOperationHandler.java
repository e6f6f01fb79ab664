/*
 * Base class for handlers that act on a selected process instance. It stores the instance behind
 * synchronized accessors, so selection code and handler code read the same reference.
 * refreshExplorer lets subclasses have that instance's node redrawn in the process explorer.
 */
package com.quadetro.aris.client.components.age.processadministration.common.action.implementation.api;

import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.communication.IProcessExplorerReference;
import com.quadetro.aris.client.components.age.processadministration.explorer.AProcessExplorerComponent;
import com.quadetro.aris.client.components.agebase.common.data.process.AProcessInstance;
import com.quadetro.aris.client.components.agebase.common.process.AProcessObjectId;
import com.quadetro.aris.client.components.agebase.common.tree.AProcessInstanceNode;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;

/**
 * Common superclass of OperationHandler implementations dealing with instances.
 * This class takes care about managing the selected instance and
 * refreshing it in the process explorer.
 */
public abstract class ABaseInstanceOperationHandler extends ABaseOperationHandler implements IProcessInstanceHandler {

	/**
	 * The selected instance
	 */
	private AProcessInstance m_instance;

	public ABaseInstanceOperationHandler(AProcessExplorerComponent parent) {
		super(parent);
	}

	/**
	 * Synchronized together with setInstance, so a reader on another thread sees the latest
	 * selection.
	 */
	public synchronized AProcessInstance getInstance() {
		return m_instance;
	}

	public synchronized void setInstance(AProcessInstance instance) {
		m_instance = instance;
	}

	/**
	 * Does nothing when no process explorer is registered. An instance must be set before this is
	 * called, because its server context is read to build the node id. The id wraps the instance
	 * in a new AProcessInstanceNode and uses kind UNKNOWN.
	 */
	protected void refreshExplorer() {
		IProcessExplorerReference explHandle = AInterfaceRegistry.getInstance(IProcessExplorerReference.class);
		if (explHandle != null) {
			AProcessObjectId proId = new AProcessObjectId(new AProcessInstanceNode(getInstance()), null, null);
			INodeId id = ANodeIdFactory.createNodeId(proId, ANodeKind.UNKNOWN, getInstance().getServerContext());
			explHandle.refresh(new INodeId[] { id });
		}
	}

}
