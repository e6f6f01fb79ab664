/*
 * Association end wrapper adding base and available qualifier as String getters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlAssociationEndRoleWrapper extends IUmlAssociationEndWrapper {
  
  public String getBase();
  public String getAvailableQualifier();
  
}
