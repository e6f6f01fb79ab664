package com.quadetro.aris.client.components.basecomponents.soadesigner.logic.progress;

import com.quadetro.aris.client.common.logic.AFinalizeException;

/**
 * Progress sink for long actions. setProgress and setNote are where a cancel surfaces as
 * AFinalizeException, and implementations may ignore every call.
 */
public interface IActionProgress {
	/**
     * Displays the specified progress.
     *
     * @param progress percent completed
     *
     * @throws AFinalizeException if the action was canceled
     */
    public abstract void setProgress(int progress) throws AFinalizeException;
	 /**
     * Sets the progress message.
     *
     * @param msg the progress message to be displayed
     *
     * @throws AFinalizeException if the action was canceled
     */
    public abstract void setNote(String msg) throws AFinalizeException;
	/**
     * Closes the dialog.
     */
    public abstract void close();
	/**
     * If the main thread is responsible for the GUI-refresh, this method can be called
     * to allow the handling of outstanding messages.
     */
	public abstract void peekAndPump();
}
