/*
 * Association end wrapper built on structural features; all seven getters return Strings, even the
 * navigability flag.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlAssociationEndWrapper extends IUmlStructuralFeatureWrapper {

  public String getIsNavigable();
  public String getOrdering();
  public String getAggregation();
  public String getTargetScope();
  public String getAssociation();
  public String getParticipant();
  public String getSpecification();

}
