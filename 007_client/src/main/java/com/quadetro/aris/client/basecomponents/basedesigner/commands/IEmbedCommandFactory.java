package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory interface to create embed commands.
 */
public interface IEmbedCommandFactory extends ICommandFactory {
	/**
	 * The data is typed as the empty base interface, so its concrete type decides what gets
	 * embedded.
	 */
	public ICommand createEmbedCommand(ICommandCreateData createData);
}
