/*
 * Joins the namespace and generalizable element wrappers and adds the powertype range getter.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlClassifierWrapper extends IUmlNamespaceWrapper,IUmlGeneralizableElementWrapper {
  
  public String getPowertypeRange();
  
}
