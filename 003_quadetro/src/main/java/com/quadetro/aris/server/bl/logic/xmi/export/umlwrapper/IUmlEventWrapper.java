/*
 * Event wrapper: the model element wrapper that the call and change event wrappers extend.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlEventWrapper extends IUmlModelElementWrapper {
  
}
