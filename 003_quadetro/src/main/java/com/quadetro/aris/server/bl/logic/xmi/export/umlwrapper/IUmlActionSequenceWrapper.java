/*
 * Marks action sequence wrappers as action wrappers, declaring no further members.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlActionSequenceWrapper extends IUmlActionWrapper {

}
