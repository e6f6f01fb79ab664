/*
 * Adds the pseudo-state kind, as a string, to the state-vertex accessors.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlPseudoStateWrapper extends IUmlStateVertexWrapper {

    String getKind();
}
