/*
 * Lets callers get a place-node command as a plain ICommand.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory for PlaceNodeCommand.
 */
public interface IPlaceNodeCommandFactory extends ICommandFactory {
	/**
	 * Accepts any ICommandCreateData.
	 */
	ICommand createPlaceNodeCommand(ICommandCreateData data);
}
