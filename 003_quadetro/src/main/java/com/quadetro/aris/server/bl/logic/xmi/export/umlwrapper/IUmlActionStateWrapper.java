/*
 * State wrapper that adds the is-dynamic flag, returned as a String.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlActionStateWrapper extends IUmlStateWrapper {
  public String getIsDynamic();
}
