/*
 * Produces visibility commands from generic create data, which must be a
 * SetVisibilityCommandCreateData.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetVisibilityCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Fabrik zum Erzeugen von Befehlen zum atomaren Setzen der Sichtbakeit. Als Paramter wird der Typ
 * SetVisibilityCommandCreateData verwendet.
 */

public class SetVisibilityCommandFactory implements ISetVisibilityCommandFactory {
	
	public ICommand createSetVisibilityCommand(ICommandCreateData createData) {

		ADebug.Assert( createData instanceof SetVisibilityCommandCreateData,
					  "Parameter \"createData\" muss vom Typ \"SetVisibilityCommandCreateData\" sein!");

		// If the assertion lets the call continue, create data of any other non-null type makes
		// this cast throw ClassCastException; the command reads presentations, cause and flag from
		// it in its constructor.
		return new SetVisibilityCommand( (SetVisibilityCommandCreateData)createData );
	}


}
