package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Redeclares getSource and getTarget from the relationship wrapper to mean the originating and
 * destination state vertices.
 */
public interface IUmlTransitionWrapper extends IUmlRelationshipWrapper {

    /**
     * @return the triggering event which causes the transition to fire
     */
    String getTrigger();

    /**
     * @return the originating state-vertex
     */
    String getSource();

    /**
     * @return the destination state-vertex
     */
    String getTarget();

    /**
     * @return the statemachine which owns 'this' transition
     */
    String getStateMachine();
}
