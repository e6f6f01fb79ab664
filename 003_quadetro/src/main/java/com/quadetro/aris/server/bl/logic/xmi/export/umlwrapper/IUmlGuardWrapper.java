/*
 * Model element wrapper for guards, adding the transition getter.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlGuardWrapper extends IUmlModelElementWrapper {
  
  public String getTransition();
  
}
