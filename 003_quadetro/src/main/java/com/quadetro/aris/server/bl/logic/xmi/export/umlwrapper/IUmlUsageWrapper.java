/*
 * Marks usage wrappers, adding no members to the dependency wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlUsageWrapper extends IUmlDependencyWrapper {

}
