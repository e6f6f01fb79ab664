/*
 * Creates a DissolveGroupingCommand for the given data; despite the method name, nothing is
 * dissolved until the command's execute runs.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDissolveGroupingCommandFactory;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class DissolveGroupingCommandFactory implements IDissolveGroupingCommandFactory
{
    public ICommand dissolveGrouping(IDissolveGroupingCommandData commandData)
    {
        return new DissolveGroupingCommand(commandData);
    }
}
