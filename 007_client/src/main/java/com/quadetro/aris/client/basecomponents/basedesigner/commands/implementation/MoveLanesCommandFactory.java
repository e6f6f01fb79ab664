/*
 * Builds lane move commands.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IMoveLanesCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IMoveLanesCommandData;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Der Factory für das Verschieben von Lanes.
 */
public class MoveLanesCommandFactory implements IMoveLanesCommandFactory {
    public MoveLanesCommandFactory() {
        super();
    }

    /**
     * Passes the data straight to MoveLanesCommand, whose constructor checks it and turns it into
     * lane positions when the command is created, not when it is executed.
     */
    public ICommand createMoveLanesCommand(IMoveLanesCommandData commandData) {
        return new MoveLanesCommand(commandData);
    }
}
