/*
 * Creates SetBoundsCommand instances; it asserts that the create data is a
 * SetBoundsCommandCreateData and casts it.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.ISetBoundsCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

public class SetBoundsCommandFactory implements ISetBoundsCommandFactory {

  public ICommand createSetBoundsCommand(final ICommandCreateData p_createData) {
    // Any other ICommandCreateData that gets past this assertion makes the cast below throw
    // ClassCastException.
    ADebug.Assert(p_createData instanceof SetBoundsCommandCreateData, "Parameter \"createData\" muss vom Typ \"SetBoundsCommandCreateData\" sein!");
    return new SetBoundsCommand((SetBoundsCommandCreateData) p_createData);
  }

}
