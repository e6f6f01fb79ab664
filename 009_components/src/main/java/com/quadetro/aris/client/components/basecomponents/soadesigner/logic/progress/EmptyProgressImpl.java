/*
 * No-op IActionProgress: every call does nothing, none throws AFinalizeException, and isClosed
 * always reports true.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress;

import com.quadetro.aris.client.common.logic.AFinalizeException;

/**
 * Doesn't do anything.
 *
 */
public class EmptyProgressImpl implements IActionProgress {

	public void setProgress(int progress) throws AFinalizeException {}
	public void setNote(String note) throws AFinalizeException {}
	public void close() {}
	public void peekAndPump() {}
	public boolean isClosed() {
		return true;
	}
}
