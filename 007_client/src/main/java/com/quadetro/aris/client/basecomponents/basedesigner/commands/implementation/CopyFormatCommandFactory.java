/*
 * Builds CopyFormatCommand objects from create data for callers of ICopyFormatCommandFactory.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICopyFormatCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class CopyFormatCommandFactory implements ICopyFormatCommandFactory
{
    public ICommand createCopyFormatCommand( ICommandCreateData createData )
    {
        // The cast below needs CopyFormatCommandCreateData: any other type makes it throw
        // ClassCastException, while null passes the cast and reaches the command's own null
        // assertion.
        ADebug.Assert( createData instanceof CopyFormatCommandCreateData, 
                        "Parameter \"createData\" must be of type \"CopyFormatCommandCreateData\" !" );
        
        return new CopyFormatCommand( ( CopyFormatCommandCreateData ) createData );
    }// createCopyFormatCommand
}// class CopyFormatCommandFactory
