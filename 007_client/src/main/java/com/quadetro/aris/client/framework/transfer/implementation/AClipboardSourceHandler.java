/*
 * Default clipboard source handler that refuses both copy and cut and supplies no source context,
 * so subclasses override what they need; the paste completion callback is ignored.
 */
package com.quadetro.aris.client.framework.transfer.implementation;

import com.quadetro.aris.client.framework.transfer.IClipboardSourceHandler;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;

public class AClipboardSourceHandler implements IClipboardSourceHandler {

	public boolean isCopyEnable() {
		return false;
	}

	public ITransferSourceContext getSourceContext() {
		return null;
	}

	public boolean isCutEnable() {
		return false;
	}

	public void pasteComplete(ITransferSourceContext source, boolean bAppCopy) {

	}
}
