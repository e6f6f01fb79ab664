/*
 * Relationship wrapper for dependencies exposing client and supplier as Strings; the abstraction
 * and binding wrappers extend it.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlDependencyWrapper extends IUmlRelationshipWrapper {

  public String getClient();
  public String getSupplier();
  
}
