/*
 * Builds PlaceNodeCommand instances from generic command create data, which must be a
 * PlaceNodeCommandCreateData.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceNodeCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class PlaceNodeCommandFactory implements IPlaceNodeCommandFactory
{
    @Override
    public ICommand createPlaceNodeCommand(ICommandCreateData createData)
    {
        // Unlike the edge factory, the concrete class is required, because PlaceNodeCommand's
        // constructor takes that type; null fails this check.
        ADebug.Assert(createData instanceof PlaceNodeCommandCreateData, "Parameter \"createData\" muss vom Typ \"PlaceNodeCommandCreateData\" sein!");

        return new PlaceNodeCommand((PlaceNodeCommandCreateData)createData);
    }
}
