/*
 * Combines association and class wrappers; its two getters repeat inherited String signatures.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlAssociationClassWrapper extends IUmlAssociationWrapper, IUmlClassWrapper {

  String getIsActive();
  
  String getPowertypeRange();
  
}
