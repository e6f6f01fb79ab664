package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory interface to create set lane properties commands.
 */
public interface ISetLanePropertiesCommandFactory extends ICommandFactory {

	/**
	 * Creates the command.
	 *
	 * @param commandData Required data.
	 * @return The command.
	 */
	public ICommand createSetLanePropertiesCommand(ISetLanePropertiesCommandData commandData);
}
