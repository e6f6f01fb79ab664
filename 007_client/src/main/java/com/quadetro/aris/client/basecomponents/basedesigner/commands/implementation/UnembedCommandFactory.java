package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IUnembedCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Fabrik zum Erzeugen von Befehlen zum Lösen von Beziehungen. Als Paramter wird der Typ
 * UnembedCommandCreateData verwendet.
 */ 

public class UnembedCommandFactory implements IUnembedCommandFactory {
	
	public ICommand createUnembedCommand(ICommandCreateData createData) {
	
		// A null argument fails the instanceof check too. A non-null argument of another type
		// would still fail at the cast below with a ClassCastException.
		ADebug.Assert( createData instanceof UnembedCommandCreateData,
					  "Parameter \"createData\" muss vom Typ \"UnembedCommandCreateData\" sein!");

		return new UnembedCommand((UnembedCommandCreateData)createData);
	}
}
