/*
 * Creates PlacePatternCommand instances. It asserts that the create data implements
 * IPlacePatternCommandData and casts it to that type; the command takes its document and
 * everything else it needs from that data.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.ICommandCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.IPlacePatternCommandFactory;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Factory für den Platzieren-Befehl
 * 
 * 
 * @see IPlacePatternCommandFactory
 */
public class PlacePatternCommandFactory implements IPlacePatternCommandFactory {

  public ICommand createPlacePatternCommand(ICommandCreateData p_createData) {
	    // The cast below throws ClassCastException for any other type that gets past this
	    // assertion.
	    ADebug.Assert(p_createData instanceof IPlacePatternCommandData, "Parameter \"p_createData\" have to implement interface \"IPlacePatternCommandData\"!");

	    return new PlacePatternCommand((IPlacePatternCommandData) p_createData);
  }

}
