package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * An object is an instance of a class.
 */
public interface IUmlObjectWrapper extends IUmlInstanceWrapper {

}
