package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory interface to create move lanes commands, see {@link IMoveLanesCommandData}.
 */
public interface IMoveLanesCommandFactory extends ICommandFactory {

	/**
	 * Creates the move lane command from the helper data.
	 *
	 * @param data The data necessary for creating the command.
	 * @return The command.
	 */
	public ICommand createMoveLanesCommand(IMoveLanesCommandData data);
}
