/*
 * Model element wrapper for enumeration literals, adding the enumeration getter.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlEnumerationLiteralWrapper extends IUmlModelElementWrapper {
  
  public String getEnumeration();
  
}
