/*
 * Relationship wrapper for generalizations: discriminator, child, parent and powertype, each a
 * String.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlGeneralizationWrapper extends IUmlRelationshipWrapper {
  
  public String getDiscriminator();
  public String getChild();
  public String getParent();
  public String getPowertype();
  
}
