package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.CommandKind;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory for application specific commands that need application specific handling. The kind of command to create
 * is given by a {@link CommandKind}.
 */
public interface IApplicationCommandFactory extends ICommandFactory {
	/**
	 * Creates the command selected by kind. The data is only typed as the base interface, so it
	 * must match what that kind expects.
	 */
	ICommand createCommand(CommandKind kind, ICommandCreateData data);
}
