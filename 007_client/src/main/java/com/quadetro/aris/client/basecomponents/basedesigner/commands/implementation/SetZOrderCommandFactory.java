/*
 * Creates z-order commands from generic create data that must be a SetZOrderCommandCreateData.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetZOrderCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Fabrik zum Erzeugen von Befehlen zum Setzen der Z-Order. Als Paramter wird der Typ
 * SetZOrderCommandCreateData verwendet.
 */

public class SetZOrderCommandFactory implements ISetZOrderCommandFactory {
	
	public ICommand createZOrderCommand(ICommandCreateData createData) {

		ADebug.Assert( createData instanceof SetZOrderCommandCreateData,
			           "Parameter \"createData\" muss vom Typ \"SetZOrderCommandCreateData\" sein!");

		// If the assertion lets the call continue, an argument of another non-null type makes this
		// cast throw ClassCastException; the command reads the presentation and z value in its
		// constructor.
		return new SetZOrderCommand( (SetZOrderCommandCreateData)createData );
	}


}
