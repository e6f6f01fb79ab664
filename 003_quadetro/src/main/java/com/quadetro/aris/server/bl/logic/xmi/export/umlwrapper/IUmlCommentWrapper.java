/*
 * Model element wrapper for comments exposing the annotated element and the body text.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlCommentWrapper extends IUmlModelElementWrapper {
  
  public String getAnnotatedElement();
  public String getBody();
  
}
