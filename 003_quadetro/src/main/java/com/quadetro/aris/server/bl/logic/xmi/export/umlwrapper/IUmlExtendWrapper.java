/*
 * Relationship wrapper for extend links: base, extension and extension point, all as Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlExtendWrapper extends IUmlRelationshipWrapper {
  
  public String getBase();
  public String getExtension();
  public String getExtensionPoint();
  
}
