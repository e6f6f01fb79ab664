package com.quadetro.aris.client.basecomponents.basedesigner.commands;

import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory to create PlacePatternCommand, i.e. a command to place a pattern.
 */
public interface IPlacePatternCommandFactory extends ICommandFactory {
	/**
	 * IPlacePatternCommandData describes the content expected here, although the parameter is
	 * typed as the base interface.
	 */
	ICommand createPlacePatternCommand(ICommandCreateData data);
}
