/*
 * Marks return-action wrappers, adding no members to the action wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlReturnActionWrapper extends IUmlActionWrapper {

}
