/*
 * Instance wrapper for component instances, adding node instance and resident getters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlComponentInstanceWrapper extends IUmlInstanceWrapper {

  public String getNodeInstance();
  public String getResident();
  
}
