/*
 * Model element wrapper adding a single String getter for the action.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlArgumentWrapper extends IUmlModelElementWrapper {
  public String getAction();
}
