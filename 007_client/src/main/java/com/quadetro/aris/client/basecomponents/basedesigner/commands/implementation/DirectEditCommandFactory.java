/*
 * Turns generic create data into a DirectEditCommand.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDirectEditCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory für {@link DirectEditCommand}
 */
public class DirectEditCommandFactory implements IDirectEditCommandFactory
{
    @Override
    public ICommand createDirectEditCommand(ICommandCreateData createData)
    {
        ADebug.Assert(
            createData instanceof DirectEditCommandCreateData,
            "Parameter \"createData\" muss vom Typ \"DirectEditCommandCreateData\" sein!");
        // Create data of another type that reaches this cast fails with a ClassCastException; null
        // passes and meets the assertion in the DirectEditCommand constructor.
        return new DirectEditCommand((DirectEditCommandCreateData) createData);
    }
}
