package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A TerminateAction is an {@link Action} that terminates the enclosing
 * instance.
 */
public interface IUmlTerminateActionWrapper extends IUmlActionWrapper {

}
