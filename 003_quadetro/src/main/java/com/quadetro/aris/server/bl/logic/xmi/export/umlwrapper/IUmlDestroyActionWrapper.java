/*
 * Destroy action wrapper: an action wrapper that adds nothing.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlDestroyActionWrapper extends IUmlActionWrapper {
  
}
