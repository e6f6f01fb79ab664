/*
 * Classifier wrapper for classifier roles: base, available contents and feature, and conforming
 * instance, all as Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlClassifierRoleWrapper extends IUmlClassifierWrapper {
  
  public String getBase();
  public String getAvailableContents();
  public String getAvailableFeature();
  public String getConformingInstance();
  
}
