package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory interface to create delete lane commands.
 */
public interface IDeleteLanesCommandFactory extends ICommandFactory {

	/**
	 * Creates the command.
	 *
	 * @param commandData Required data.
	 * @return The command.
	 */
	public ICommand createDeleteLanesCommand(IDeleteLanesCommandData commandData);
}
