package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory interface to create insert lane commands.
 */
public interface IInsertLaneCommandFactory extends ICommandFactory {

	/**
	 * Creates the insert lane command from the helper data.
	 *
	 * @param data The data necessary for creating the command.
	 * @return The command.
	 */
	public ICommand createInsertLaneCommand(IInsertLaneCommandData data);
}
