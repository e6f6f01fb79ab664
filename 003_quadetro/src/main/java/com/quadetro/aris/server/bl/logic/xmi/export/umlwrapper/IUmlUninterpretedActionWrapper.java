/*
 * Marks uninterpreted-action wrappers, adding nothing to the action wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlUninterpretedActionWrapper extends IUmlActionWrapper {

}
