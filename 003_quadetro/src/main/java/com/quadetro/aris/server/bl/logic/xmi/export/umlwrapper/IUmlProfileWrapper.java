/*
 * Marks profile wrappers, adding no members to the package wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlProfileWrapper extends IUmlPackageWrapper {

}
