/*
 * Builds lane property commands by passing the data to the command constructor, with no checks of
 * its own.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetLanePropertiesCommandFactory;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class SetLanePropertiesCommandFactory implements ISetLanePropertiesCommandFactory {


	public ICommand createSetLanePropertiesCommand(ISetLanePropertiesCommandData commandData) {

		// The constructor reads the lane's current properties for undo at once, so create the
		// command just before executing it.
		return new SetLanePropertiesCommand(commandData);
	}

}
