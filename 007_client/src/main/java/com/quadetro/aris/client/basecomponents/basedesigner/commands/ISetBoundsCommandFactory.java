/*
 * Lets callers get a set-bounds command as a plain ICommand.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory for SetBoundsCommand.
 */
public interface ISetBoundsCommandFactory extends ICommandFactory {
	/**
	 * Accepts any ICommandCreateData.
	 */
	ICommand createSetBoundsCommand(ICommandCreateData createCommandData);
}
