/*
 * Holds the grouping node for a DissolveGroupingCommand.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.common.ADebug;

public class DissolveGroupingCommandData implements IDissolveGroupingCommandData
{
    private final NodePresentation m_grouping;

    public DissolveGroupingCommandData(NodePresentation grouping)
    {
        // Checks through ADebug.Assert that the node is present and is a grouping; the command
        // checks both again, since it accepts any implementation of the data interface.
        ADebug.Assert(grouping != null, "Parameter \"grouping\" darf nicht null sein!");
        ADebug.Assert(grouping.isGrouping(), "Parameter \"grouping\" ist keine Gruppierung!");
        m_grouping = grouping;
    }

    public NodePresentation getGrouping()
    {
        return (m_grouping);
    }
}
