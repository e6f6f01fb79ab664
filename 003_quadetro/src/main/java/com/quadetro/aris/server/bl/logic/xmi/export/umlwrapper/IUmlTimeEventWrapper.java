/*
 * Marks time-event wrappers, adding no members to the event wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlTimeEventWrapper extends IUmlEventWrapper {

}
