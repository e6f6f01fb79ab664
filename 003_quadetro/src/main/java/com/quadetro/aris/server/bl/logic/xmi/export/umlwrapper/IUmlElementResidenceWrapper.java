/*
 * Relationship wrapper exposing the resident and container of an element residence.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlElementResidenceWrapper extends IUmlRelationshipWrapper 
{
  public String getResident();
  public String getContainer(); 
}
