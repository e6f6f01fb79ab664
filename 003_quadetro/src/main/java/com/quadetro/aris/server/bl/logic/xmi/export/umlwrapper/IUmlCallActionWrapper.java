/*
 * Action wrapper for call actions, adding an operation getter that returns a String.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlCallActionWrapper extends IUmlActionWrapper {
  
  public String getOperation();
  
}
