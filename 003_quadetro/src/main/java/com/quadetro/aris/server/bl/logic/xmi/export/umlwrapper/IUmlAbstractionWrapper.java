/*
 * Marks abstractions as dependency wrappers, adding no members beyond IUmlDependencyWrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlAbstractionWrapper extends IUmlDependencyWrapper {

}
