/*
 * Pastes the clipboard into the open matrix by passing the work to the component's clipboard
 * handler. That handler must be an AMatrixClipboardHandler for the cast in execute to succeed. The
 * handler lists two event codes on which its state is updated.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.actions;

import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler.AMatrixClipboardHandler;

public class APasteOperationHandler extends AMatrixOperationHandler {
	public APasteOperationHandler(AMatrixModellerComponent component) {
		super(component);
	}

	@Override
	public int[] getEventsForUpdate() {
		return new int[] { 
			6210,
			3000 };
	}

	@Override
	public void execute() {
		((AMatrixClipboardHandler) getMatrixComponent().getClipboardHandler()).handlePaste();
	}
}
