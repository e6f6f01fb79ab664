/*
 * Namespace wrapper for collaborations exposing represented classifier and operation, constraining
 * element and used collaboration as Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlCollaborationWrapper extends IUmlNamespaceWrapper {
  
  public String getRepresentedClassifier();
  public String getRepresentedOperation();
  public String getConstrainingElement();
  public String getUsedCollaboration();
  
}
