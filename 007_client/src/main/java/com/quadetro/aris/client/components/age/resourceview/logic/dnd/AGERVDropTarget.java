/*
 * Accepts every drop in the resource view without doing any work of its own. isDropEnabled always
 * returns true and no target context is supplied. The drag, drop and completion callbacks have
 * empty bodies.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.dnd;

import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.ADragState;
import com.quadetro.aris.client.framework.transfer.IDropTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

/**
 * Drop-Ziel der Ressourcenansicht; lässt jeden Drop zu.
 */
public class AGERVDropTarget implements IDropTargetHandler {

	/* Der Dragvorgang ist wohl uninteressant? */
	public void drag( ADragState dragState, ITransferSourceContext sourceContext,
	                  ITransferTargetContext targetContext, ADragDropOptions options ) {
		/* nix */
	}

	/**
	 * No target context is built, so callers of this handler receive null.
	 */
	public ITransferTargetContext getTargetContext(ADragDropOptions dragDropOptions) {
		return null;
	}

	public boolean isDropEnabled(ADragDropOptions options) {
		/* Derzeit keinen Test, durchlassen */
		return true;
	}

	public void dropComplete(ITransferTargetContext context, boolean completedSuccessfully) {
		/* nix */
	}

	public void drop() {
		/* nix */
	}

}
