package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * State wrapper. Adds deferrable events and the owning state machine to the vertex accessors, both
 * as Strings.
 */
public interface IUmlStateWrapper extends IUmlStateVertexWrapper {

    /**
     * Deferred Events specify which triggers are not immediately enabled
     * for processing and remain deferred until the system is in a state that
     * does not defer them
     * 
     * @return Events that are deferred in the State
     *         (0..*)
     */
    String getDeferrableEvent();

    /**
     * @return {@link StateMachine}
     */
    String getStateMachine();
}
