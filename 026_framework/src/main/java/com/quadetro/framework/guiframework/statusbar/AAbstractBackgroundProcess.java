package com.quadetro.framework.guiframework.statusbar;

import javax.swing.SwingWorker;

/**
 * A task that runs in the background while the status bar shows its progress. The status bar's
 * progress item starts it (execute) and cancels it when the user asks to.
 */
public abstract class AAbstractBackgroundProcess extends SwingWorker<Object, Object> {

	/**
	 * Cancels the task, interrupting it if it is running.
	 */
	void internalCancel() {
		cancel(true);
	}
}
