/*
 * Final state wrapper: a state wrapper declaring nothing further.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlFinalStateWrapper extends IUmlStateWrapper {
  
}
