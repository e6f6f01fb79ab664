/*
 * Builds the command that inserts a lane.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.commands.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IInsertLaneCommandFactory;
import com.quadetro.aris.client.basecomponents.basedesigner.lanes.IInsertLaneCommandData;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

/**
 * Der Befehls-Factory für Einfügen-Befehle.
 */
public class InsertLaneCommandFactory implements IInsertLaneCommandFactory {
    public InsertLaneCommandFactory() {
        super();
    }

    /**
     * Insert requests are served by CreateLaneCommand; the factory adds no checks and passes the
     * data through unchanged.
     */
    public ICommand createInsertLaneCommand(IInsertLaneCommandData insertLaneCommandData) {
        return new CreateLaneCommand(insertLaneCommandData);
    }
}
