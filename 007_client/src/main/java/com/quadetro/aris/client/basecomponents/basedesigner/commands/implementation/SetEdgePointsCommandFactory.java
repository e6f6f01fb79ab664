package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEdgeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetEdgePointsCommandFactory;
import com.quadetro.aris.common.ADebug;

/**
 * Fabrik zum Erzeugen von Befehlen zum Setzen von Kantenpunkten. Als Paramter wird der Typ
 * SetEdgePointsCommandCreateData verwendet.
 */ 

public class SetEdgePointsCommandFactory implements ISetEdgePointsCommandFactory {
	
	/**
	 * Erzeugt einen Befehl zum Verschieben der Kantenpunkte einer Kante.
	 * 
	 * @param  createData Parameter zum Erzeugen des Befehls vom Typ SetEdgePointsCommandCreateData.
	 * @return IEdgeCommand Der erzeugte Befehl.
	 */
	
public IEdgeCommand createSetEdgePointsCommand(ICommandCreateData createData) {
	
	// A null createData fails the instanceof check as well. A non-null argument of another type
	// would still fail at the cast below with a ClassCastException.
	ADebug.Assert( createData instanceof SetEdgePointsCommandCreateData, 
				  "Parameter \"createData\" muss vom Typ \"SetEdgePointsCommandCreateData\" sein!" );

	// Each call returns a new command built from the given data.
	return new SetEdgePointsCommand( (SetEdgePointsCommandCreateData)createData );
}


}
