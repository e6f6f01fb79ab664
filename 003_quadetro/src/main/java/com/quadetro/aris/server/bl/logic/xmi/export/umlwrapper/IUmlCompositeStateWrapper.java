/*
 * State wrapper for composite states that adds the is-concurrent flag as a String.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlCompositeStateWrapper extends IUmlStateWrapper {
  
  public String getIsConcurrent();
  
}
