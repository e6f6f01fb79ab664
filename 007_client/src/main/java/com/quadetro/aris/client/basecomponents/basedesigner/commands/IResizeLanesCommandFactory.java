package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IResizeLanesCommandData;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory interface to create resize lane commands.
 */
public interface IResizeLanesCommandFactory extends ICommandFactory {

	/**
	 * Creates the resize lane command from the helper data.
	 *
	 * @param data The data necessary for creating the command.
	 * @return The command.
	 */
	public ICommand createResizeLanesCommand (IResizeLanesCommandData data);
}
