/*
 * Marks model wrappers, adding nothing beyond the package wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlModelWrapper extends IUmlPackageWrapper {

}
