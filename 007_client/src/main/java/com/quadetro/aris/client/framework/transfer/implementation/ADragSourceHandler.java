/*
 * Default drag source that disables dragging for every option set and yields no source context, so
 * nothing can be dragged from it until a subclass overrides these methods; the start and
 * completion callbacks are empty.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDragSourceHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

public class ADragSourceHandler implements IDragSourceHandler {

	public boolean isDragEnabled(ADragDropOptions options) {
		return false;
	}

	public void dropComplete(ITransferSourceContext sourceContext, boolean success) {
	}

	public ITransferSourceContext getSourceContext(ADragDropOptions selectedFlavors) {
		return null;
	}

	public void startDrag(ITransferSourceContext sourceContext, ADragDropOptions selectedFlavors) {

	}
}
