/*
 * Model element wrapper exposing the asynchronous flag and action sequence as Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlActionWrapper extends IUmlModelElementWrapper {
  public String getIsAsynchronous();
  public String getActionSequence();
}
