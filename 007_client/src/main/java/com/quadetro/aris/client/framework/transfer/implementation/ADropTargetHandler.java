/*
 * Default drop target that disables dropping for every option set and provides no target context.
 * Its drag, drop and completion callbacks are empty, so a subclass overrides only what it needs.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

public class ADropTargetHandler implements IDropTargetHandler {

	public boolean isDropEnabled(ADragDropOptions options) {
		return false;
	}

	public void dropComplete(ITransferTargetContext targetContext, boolean bCopied) {
		
	}

	public void drop() {

	}

	public void drag(ADragState dragState, ITransferSourceContext sourceContext, ITransferTargetContext targetContext, ADragDropOptions draggedFlavors) {

	}

	public ITransferTargetContext getTargetContext(ADragDropOptions dropOptions) {
		return null;
	}
}
