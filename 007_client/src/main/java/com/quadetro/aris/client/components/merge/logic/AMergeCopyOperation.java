/*
 * Puts a fixed set of node ids on the clipboard as a GUI operation that listens to no events and
 * reports no state.
 */
package com.quadetro.aris.client.components.merge.logic;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.actions.IOperationHandler;
import com.quadetro.aris.client.framework.controller.IClipboardController;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.implementation.ATransferSourceContext;

/**
 * operation for copy occurencies
 */
class AMergeCopyOperation implements IOperationHandler {
	
	/** node to copy */
	private INodeId[] m_nodeIDs;
	
	/** controller for clipboard */
	private IClipboardController m_clipboardController;
	
	/** 
	 * constructor
	 * @param controller
	 * @param nodeIDs
	 */
	public AMergeCopyOperation(IClipboardController controller, INodeId[] nodeIDs){
		m_clipboardController = controller;
		// The array is stored as given, not copied, so whatever it holds when execute runs is what
		// reaches the clipboard.
		m_nodeIDs = nodeIDs;	
	}
	
	/**
	 * copies nodes using clipboard manager
	 */
	public void execute() {
		ATransferSourceContext context = new ATransferSourceContext(100, m_nodeIDs, null);
		// The content is stored before the action flag is set, so the flag is raised only once the
		// new nodes are in place.
		m_clipboardController.setClipboardContent(context);
		m_clipboardController.setAction(true);
	}

	/**
	 * no events
	 */
	public int[] getEventsForUpdate() {
		// An empty array means no client event triggers an update of this operation.
		return new int[0];
	}

	/**
	 * no state
	 */
	public AGuiActionState getState(IClientEvent event) {
		return null;
	}
}
