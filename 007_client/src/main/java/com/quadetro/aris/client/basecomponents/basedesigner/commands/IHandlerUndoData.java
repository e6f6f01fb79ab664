package com.quadetro.aris.client.basecomponents.basedesigner.commands;

/**
 * This interface is used to pass undo data from a command handler to the current transaction. See
 * {@link IControllerUndoData} for the controller side of this mechanism.
 */
public interface IHandlerUndoData {
	/**
	 * @return An object containing your undo data which is stored in the current command context.
	 *         May return null if you have no undo data to add.
	 */
	public Object getUndoData();
}
