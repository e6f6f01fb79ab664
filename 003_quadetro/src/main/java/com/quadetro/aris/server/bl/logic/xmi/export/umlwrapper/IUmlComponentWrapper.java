/*
 * Classifier wrapper for components, adding deployment location and implementation getters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlComponentWrapper extends IUmlClassifierWrapper {
  
  public String getDeploymentLocation();
  public String getImplementation();
  
}
