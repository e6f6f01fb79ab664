package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * An instance of a use case.
 */
public interface IUmlUseCaseInstanceWrapper extends IUmlInstanceWrapper {

}
