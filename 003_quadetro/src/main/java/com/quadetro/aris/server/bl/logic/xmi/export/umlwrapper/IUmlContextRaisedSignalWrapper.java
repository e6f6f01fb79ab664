/*
 * Extends IUmlWrapper directly rather than the model element chain, exposing context and raised
 * signal.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlContextRaisedSignalWrapper extends IUmlWrapper {
  
  public String getContext();
  public String getRaisedSignal();
  
}
