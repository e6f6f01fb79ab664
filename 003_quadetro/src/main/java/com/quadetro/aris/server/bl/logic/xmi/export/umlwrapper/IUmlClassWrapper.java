/*
 * Classifier wrapper for classes that adds the is-active flag as a String.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlClassWrapper extends IUmlClassifierWrapper {

  public String getIsActive();

}
