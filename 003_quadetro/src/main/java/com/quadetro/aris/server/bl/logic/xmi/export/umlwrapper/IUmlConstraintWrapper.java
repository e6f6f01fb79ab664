/*
 * Model element wrapper for constraints exposing the constrained element getter.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlConstraintWrapper extends IUmlModelElementWrapper {
  
  public String getConstrainedElement();
  
}
