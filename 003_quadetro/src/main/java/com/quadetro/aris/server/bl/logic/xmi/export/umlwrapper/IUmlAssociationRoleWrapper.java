/*
 * Model element wrapper for association roles exposing base, message and conforming link.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlAssociationRoleWrapper extends IUmlModelElementWrapper {
  
  public String getBase();
  public String getMessage();
  public String getConformingLink();
  
}
