package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * A simple state is a state without regions or submachines.
 */
public interface IUmlSimpleStateWrapper extends IUmlStateWrapper {
}
