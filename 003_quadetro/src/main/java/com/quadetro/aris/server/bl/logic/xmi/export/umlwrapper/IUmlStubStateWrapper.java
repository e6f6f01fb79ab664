/*
 * Adds the referenced state, as a string, to the state-vertex accessors.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlStubStateWrapper extends IUmlStateVertexWrapper {

    String getReferenceState();
}
