/*
 * Classifier wrapper adding type and in-state getters, both returning Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlClassifierInStateWrapper extends IUmlClassifierWrapper {

  public String getType();
  public String getInState();

}
