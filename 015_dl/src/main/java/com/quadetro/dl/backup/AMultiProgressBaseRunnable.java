/*
 * Base for multi-progress runnables that keeps the message given at construction.
 */
package com.quadetro.dl.backup;

abstract class AMultiProgressBaseRunnable implements IMultiProgressRunnable {
	private String m_sMsg;

	AMultiProgressBaseRunnable(String msg) {
		m_sMsg = msg;
	}

	public String getMessage() {
		return m_sMsg;
	}
}
