/*
 * Coordinates many readers or one writer using this object's monitor. acquireRead and acquireWrite
 * block in wait() loops, and releaseRead and releaseWrite wake waiters with notifyAll. Waiting
 * writers hold back new readers unless a write has just finished, so each acquire must be paired
 * with its release.
 */
package com.quadetro.aris.server.services.sysconfigservice;

import java.util.logging.Level;
import java.util.logging.Logger;

final class ASysConfigReaderWriter {

	private int theReaderCount = 0;
	private int theWriterCount = 0;
	private boolean theAllowReader = false;
	private boolean theWrite = false;

	public ASysConfigReaderWriter() {
	}

	public synchronized void acquireWrite() {
		theWriterCount++;

		while ((theReaderCount > 0) || theWrite) {
			try {
				// An interrupt is only logged, and the loop goes on waiting.
				wait();
			} catch (InterruptedException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
			}
		}

		theWriterCount--;
		theWrite = true;
	}

	public synchronized void acquireRead() {
		while (theWrite || ((theWriterCount > 0) && !theAllowReader)) {
			try {
				wait();
			} catch (InterruptedException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Cannot be! ", e);
			}
		}

		theReaderCount++;
	}

	public synchronized void releaseRead() {
		theReaderCount--;
		theAllowReader = false;

		if (theReaderCount == 0) {
			notifyAll();
		}
	}

	public synchronized void releaseWrite() {
		theWrite = false;
		theAllowReader = true;
		notifyAll();
	}
}
