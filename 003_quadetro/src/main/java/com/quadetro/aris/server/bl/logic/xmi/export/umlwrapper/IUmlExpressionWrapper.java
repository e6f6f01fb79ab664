/*
 * Extends no wrapper interface and offers only body and language as Strings.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlExpressionWrapper {
  
  public String getBody();
  public String getLanguage();
  
}
