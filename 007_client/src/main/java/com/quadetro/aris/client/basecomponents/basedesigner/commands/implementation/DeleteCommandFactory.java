/*
 * Builds DeleteCommand instances from generic command create data.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class DeleteCommandFactory implements IDeleteCommandFactory
{
    public ICommand createDeleteCommand(ICommandCreateData createData)
    {
        ADebug.Assert(
            createData instanceof DeleteCommandCreateData,
            "Parameter \"createData\" muss vom Typ \"DeleteCommandCreateData\" sein!");
        // Create data of another type that reaches this cast fails with a ClassCastException; null
        // passes the cast and meets the check in the DeleteCommand constructor.
        return new DeleteCommand((DeleteCommandCreateData) createData);
    }
}
