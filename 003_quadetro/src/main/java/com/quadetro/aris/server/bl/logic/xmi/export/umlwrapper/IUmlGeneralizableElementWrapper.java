/*
 * Model element wrapper with root, leaf and abstract flags and generalization, all returned as
 * Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlGeneralizableElementWrapper extends IUmlModelElementWrapper {
  
  public String getIsRoot();
  public String getIsLeaf();
  public String getIsAbstract();
  public String getGeneralization();
  
}
