/*
 * Marks realization wrappers, adding nothing to the abstraction wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlRealizationWrapper extends IUmlAbstractionWrapper {
}
