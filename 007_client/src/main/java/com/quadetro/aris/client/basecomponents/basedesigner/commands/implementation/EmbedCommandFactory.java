/*
 * Builds embed commands from generic create data.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEmbedCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Erzeugt Befehle zum Einbetten von untergeordneten Präsentationen.
 */
public class EmbedCommandFactory implements IEmbedCommandFactory
{
	public ICommand createEmbedCommand(final ICommandCreateData createData)
	{
		// The create data must be an EmbedCommandCreateData; for any other type the cast below
		// fails with a ClassCastException.
		ADebug.Assert(createData instanceof EmbedCommandCreateData,
				"Parameter \"createData\" muss vom Typ \"EmbedCommandCreateData\" sein!");
		return new EmbedCommand((EmbedCommandCreateData) createData);
	}

}
