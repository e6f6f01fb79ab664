/*
 * Event wrapper for call events, adding an operation getter that returns a String.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlCallEventWrapper extends IUmlEventWrapper {

  public String getOperation();

}
