package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory for creating a command to dissolve a grouping.
 */
public interface IDissolveGroupingCommandFactory extends ICommandFactory{

	/**
	 * Builds a command that dissolves the grouping returned by the given data.
	 */
	ICommand dissolveGrouping(IDissolveGroupingCommandData factoryData);
}
