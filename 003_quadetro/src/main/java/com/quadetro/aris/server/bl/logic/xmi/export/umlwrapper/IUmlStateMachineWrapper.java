package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A state machine specifies the behavior of its context.
 */
public interface IUmlStateMachineWrapper extends IUmlModelElementWrapper {

    /**
     * Both references, submachine state and context, are returned as Strings.
     */
    String getSubmachineState();

    String getContext();
}
