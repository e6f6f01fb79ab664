package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

/**
 * Communication between objects via asynchronous stimuli.
 * Signals can be either referenced by operations or receptions.
 */
public interface IUmlSignalWrapper extends IUmlClassifierWrapper {

}
