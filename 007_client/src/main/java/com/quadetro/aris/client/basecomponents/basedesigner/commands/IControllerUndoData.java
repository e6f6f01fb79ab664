package com.quadetro.aris.client.basecomponents.basedesigner.commands;

/**
 * This interface is used to pass undo data from a controller to the transaction that handles it. See
 * {@link IHandlerUndoData} for the handler side of this mechanism.
 */
public interface IControllerUndoData {
	/**
	 * @return The undo data that will be passed to the next command executed on a specific transaction. Might return 
	 *         null if no undo data was provided.
	 */
	public Object getUndoData();

	/**
	 * Returns the exception that was thrown during the execution. If no exception occurred this method may return null.
	 *
	 * @return The exception of the execution.
	 */
	public Exception getException();
}
