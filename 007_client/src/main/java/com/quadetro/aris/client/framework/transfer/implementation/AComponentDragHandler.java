/*
 * Base drag handler for a client component. It enables dragging for any options and returns itself
 * as the component's drag source handler. Its drag-start and drop-complete callbacks do nothing
 * until a subclass overrides them.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.handler.implementation.ADragDropHandler;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

public abstract class AComponentDragHandler extends ADragDropHandler implements IDragSourceHandler {

	public AComponentDragHandler (IClientComponent clientComponent) {
		super(clientComponent);
	}
	
	public boolean isDragEnabled(ADragDropOptions options) {
		return true;
	}

	/**
	 * Hands back this same object, so the component's drag events reach this handler's own
	 * isDragEnabled and startDrag.
	 */
	@Override
	public IDragSourceHandler getDragSourceHandler() {
		return this;
	}

	public void dropComplete(ITransferSourceContext sourceContext, boolean success) {
	}


	public void startDrag(ITransferSourceContext sourceContext, ADragDropOptions requestFlavors) {

	}
}
