/*
 * Builds a PasteNewNodeCommand from create data that must implement IPastePresentationsData.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPasteNewNodeCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.IPastePresentationsData;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class PasteNewNodeCommandFactory
 implements IPasteNewNodeCommandFactory
{


  public ICommand createPasteNewNodeCommand( ICommandCreateData createData )
  {
    // The assertion states the required type; the cast below fails for any other type.
    ADebug.Assert( createData instanceof IPastePresentationsData,
     "Parameter \"createData\" muss vom Typ \"IPastePresentationsData\" sein!"
    );
    
    return new PasteNewNodeCommand( (IPastePresentationsData) createData );
  }

}
