/*
 * Relationship wrapper for element imports: alias, specification, package and imported element,
 * all as Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlElementImportWrapper extends IUmlRelationshipWrapper {
  
  public String getAlias();
  public String getSpecification();
  public String getPackage();
  public String getImportedElement();
  
}
