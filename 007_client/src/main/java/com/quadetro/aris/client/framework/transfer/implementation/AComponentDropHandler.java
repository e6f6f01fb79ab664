/*
 * Base drop handler for a client component that acts both as its own drop target and as its only
 * broker. Drops are enabled for any options. canDrop accepts a drop only when the target context
 * names this handler's component. The drag, drop and completion callbacks do nothing until a
 * subclass overrides them.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.implementation.ADragDropHandler;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDragDropBroker;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

public abstract class AComponentDropHandler extends ADragDropHandler implements IDragDropBroker, IDropTargetHandler {

	public AComponentDropHandler (IClientComponent clientComponent) {
		super(clientComponent);
	}

	public boolean isDropEnabled(ADragDropOptions options) {
		return true;
	}

	@Override
	public IDropTargetHandler getDropTargetHandler() {
		return this;
	}

	/**
	 * Builds a new one-element array on each call, holding only this handler.
	 */
	@Override
	public IDragDropBroker[] getDragDropBrokers() {
		return new IDragDropBroker[] { this };
	}
	public void dropComplete(ITransferTargetContext targetContext, boolean bCopied) {
		
	}

	/**
	 * Compares the int component ids: a target id of 5 on component 5 gives true, and any other id
	 * gives false. The source context and options are not consulted.
	 */
	public boolean canDrop(ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions dropOptions) {
		return this.getClientComponent().getComponentId() == targetContext.getTargetCompId();
	}

	public void drop() {

	}

	public void drag(ADragState dragState, ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions draggedFlavors) {

	}

}
