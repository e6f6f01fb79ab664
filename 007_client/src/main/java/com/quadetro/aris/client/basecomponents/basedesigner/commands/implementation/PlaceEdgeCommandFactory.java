/*
 * Builds PlaceEdgeCommand instances from generic command create data, which must implement
 * IEdgePresentationCreateData, as PlaceEdgeCommandCreateData does.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IEdgeCommand;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlaceEdgeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IEdgePresentationCreateData;
import com.quadetro.aris.common.ADebug;

public class PlaceEdgeCommandFactory implements IPlaceEdgeCommandFactory
{
    @Override
    public IEdgeCommand createPlaceEdgeCommand(ICommandCreateData createData)
    {
        // A null argument also fails this instanceof check; the cast below needs only the edge
        // interface, not a concrete class.
        ADebug.Assert(createData instanceof IEdgePresentationCreateData, "Parameter \"createData\" muss vom Typ \"IEdgePresentationCreateData\" sein!");

        return new PlaceEdgeCommand((IEdgePresentationCreateData)createData);
    }
}
