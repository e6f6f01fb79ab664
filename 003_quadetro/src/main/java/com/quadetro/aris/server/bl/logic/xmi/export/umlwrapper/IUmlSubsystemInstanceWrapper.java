package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * An instance of a system or part of a system.
 */
public interface IUmlSubsystemInstanceWrapper extends IUmlInstanceWrapper {

}
