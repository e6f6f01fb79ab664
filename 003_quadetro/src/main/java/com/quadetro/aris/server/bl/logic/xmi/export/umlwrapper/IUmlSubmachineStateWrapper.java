/*
 * Marks submachine-state wrappers, adding nothing to the composite-state wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlSubmachineStateWrapper extends IUmlCompositeStateWrapper {

}
