/*
 * Lets callers get a z-order command as a plain ICommand.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory for SetZOrderCommand.
 */
public interface ISetZOrderCommandFactory extends ICommandFactory {
	/**
	 * Accepts any ICommandCreateData.
	 */
	ICommand createZOrderCommand(ICommandCreateData createCommandData);
}
