/*
 * Builds a PastePresentationsCommand from create data that must implement IPastePresentationsData.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPastePresentationsCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class PastePresentationsCommandFactory
 implements IPastePresentationsCommandFactory
{


  public ICommand createPastePresentationsCommand( ICommandCreateData createData )
  {
    // Only asserts the type; any other type makes the cast below fail.
    ADebug.Assert( createData instanceof IPastePresentationsData,
     "Parameter \"createData\" muss vom Typ \"IPastePresentationsData\" sein!"
    );
    
    return new PastePresentationsCommand( (IPastePresentationsData) createData );
  }

}
