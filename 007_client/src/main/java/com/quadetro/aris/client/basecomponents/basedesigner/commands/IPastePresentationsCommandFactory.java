/*
 * Lets callers get a command that pastes presentations, typed only as ICommand.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory interface to create PastePresentationsCommand.
 */
public interface IPastePresentationsCommandFactory extends ICommandFactory {
	/**
	 * No narrower data interface is required here.
	 */
	ICommand createPastePresentationsCommand(ICommandCreateData data);
}
