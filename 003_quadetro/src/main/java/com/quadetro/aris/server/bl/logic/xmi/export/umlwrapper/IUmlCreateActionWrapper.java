/*
 * Action wrapper for create actions, adding the instantiation getter.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlCreateActionWrapper extends IUmlActionWrapper {
  
  public String getInstantiation();
  
}
