package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Command factory interface for creating a grouping from presentations.
 */
public interface ICreateGroupingCommandFactory extends ICommandFactory {

	/**
	 * Builds a command that groups the presentations supplied by the given data.
	 */
	ICommand createGrouping(ICreateGroupingCommandData factoryData);
}
