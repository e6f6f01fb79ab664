/*
 * Creates a DeleteLanesCommand from lane deletion data; every check of that data happens in the
 * command's constructor, not here.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IDeleteLanesCommandFactory;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class DeleteLanesCommandFactory implements IDeleteLanesCommandFactory
{
    public ICommand createDeleteLanesCommand(IDeleteLanesCommandData data)
    {
        return new DeleteLanesCommand(data);
    }
}
