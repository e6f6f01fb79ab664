/*
 * Default factory behind StandardCommandKind.CREATE_GROUPING, building one new
 * CreateGroupingCommand per call.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICreateGroupingCommandFactory;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class CreateGroupingCommandFactory implements ICreateGroupingCommandFactory
{

    public ICommand createGrouping( ICreateGroupingCommandData commandData )
    {
        // No checks happen here; the command's constructor asserts non-null data, enough members
        // and a shared document.
        return new CreateGroupingCommand( commandData );
    }// createGrouping

}// class CreateGroupingCommandFactory
