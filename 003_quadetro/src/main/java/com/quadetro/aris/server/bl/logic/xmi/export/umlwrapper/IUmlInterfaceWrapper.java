/*
 * Marks interface wrappers, adding no members to the classifier wrapper contract.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlInterfaceWrapper extends IUmlClassifierWrapper {

}
