/*
 * Model element wrapper for features, adding owner scope and owner getters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlFeatureWrapper extends IUmlModelElementWrapper {

  public String getOwnerScope();
  public String getOwner();

}
