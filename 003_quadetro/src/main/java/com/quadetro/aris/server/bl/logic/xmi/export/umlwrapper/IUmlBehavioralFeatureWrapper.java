/*
 * Feature wrapper with query, root, leaf and abstract flags, each returned as a String.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlBehavioralFeatureWrapper extends IUmlFeatureWrapper {

  public String getIsQuery();
  public String getIsRoot();
  public String getIsLeaf();
  public String getIsAbstract();

}
