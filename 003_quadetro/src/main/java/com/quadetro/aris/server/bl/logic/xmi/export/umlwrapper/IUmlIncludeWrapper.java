/*
 * Relationship wrapper for includes, exposing addition and base as Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlIncludeWrapper extends IUmlRelationshipWrapper {
  
  public String getAddition();
  public String getBase();
  
}
