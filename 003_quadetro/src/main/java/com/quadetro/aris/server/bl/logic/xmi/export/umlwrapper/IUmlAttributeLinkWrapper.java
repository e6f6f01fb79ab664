/*
 * Model element wrapper for attribute links; its four getters all return Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlAttributeLinkWrapper extends IUmlModelElementWrapper {

  public String getAttribute();
  public String getValue();
  public String getInstance();
  public String getLinkEnd();
  
}
