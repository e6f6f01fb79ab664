/*
 * Model element wrapper for instances with classifier, link end and component instance getters.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlInstanceWrapper extends IUmlModelElementWrapper {

  public String getClassifier();
  public String getLinkEnd();
  public String getComponentInstance();
    
}
