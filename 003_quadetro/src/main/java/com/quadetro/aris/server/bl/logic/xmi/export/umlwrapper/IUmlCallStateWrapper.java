/*
 * Call state wrapper: an action state wrapper with nothing added.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlCallStateWrapper extends IUmlActionStateWrapper {
  
}
