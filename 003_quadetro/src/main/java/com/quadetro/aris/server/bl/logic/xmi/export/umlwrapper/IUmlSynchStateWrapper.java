package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * The bound is an integer value but is returned as a String.
 */
public interface IUmlSynchStateWrapper extends IUmlStateVertexWrapper {

    /**
     * @return bound (Integer value)
     */
    String getBound();
}
