/*
 * Lets callers get a set-visibility command as a plain ICommand.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory for SetVisibilityCommand.
 */
public interface ISetVisibilityCommandFactory extends ICommandFactory {
	/**
	 * Accepts any ICommandCreateData.
	 */
	ICommand createSetVisibilityCommand(ICommandCreateData createCommandData);
}
