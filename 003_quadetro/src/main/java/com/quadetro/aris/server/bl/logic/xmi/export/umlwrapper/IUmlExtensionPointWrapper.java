/*
 * Model element wrapper for extension points, giving location and use case.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlExtensionPointWrapper extends IUmlModelElementWrapper {
  
  public String getLocation();
  public String getUseCase();
  
}
