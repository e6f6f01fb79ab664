/*
 * Structural feature wrapper for attributes, adding the association end getter.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlAttributeWrapper extends IUmlStructuralFeatureWrapper {

  public String getAssociationEnd();

}
