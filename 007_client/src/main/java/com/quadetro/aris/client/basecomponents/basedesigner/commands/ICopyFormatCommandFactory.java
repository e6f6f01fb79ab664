package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory for CopyFormatCommand.
 */
public interface ICopyFormatCommandFactory extends ICommandFactory {

	/**
	 * @param createCommandData Data required for creating the copy format command.
	 * @return CopyFormatCommand
	 */
	ICommand createCopyFormatCommand(ICommandCreateData createCommandData);
}
