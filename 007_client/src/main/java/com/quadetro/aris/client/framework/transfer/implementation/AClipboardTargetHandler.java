/*
 * Default clipboard target handler that disables paste and returns no target context, so a
 * subclass must override both before a paste can happen; the completion callback does nothing.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.transfer.IClipboardTargetHandler;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;

public class AClipboardTargetHandler implements IClipboardTargetHandler {

	public boolean isPasteEnable() {
		return false;
	}

	public ITransferTargetContext getTargetContext() {
		return null;
	}

	public void pasteComplete(ITransferTargetContext targetContext, boolean success) {

	}
}
