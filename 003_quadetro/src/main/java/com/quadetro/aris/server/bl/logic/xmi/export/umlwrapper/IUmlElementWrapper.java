/*
 * Base element wrapper giving id and UUId as Strings on top of IUmlWrapper.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlElementWrapper extends IUmlWrapper {
  
  public String getId();
  public String getUUId();
  
}
