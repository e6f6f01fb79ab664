/*
 * Activity graph wrapper that inherits every member from IUmlStateMachineWrapper and adds none.
 */
package com.quadetro.aris.server.bl.logic.xmi.export.umlwrapper;

public interface IUmlActivityGraphWrapper extends IUmlStateMachineWrapper {
  
}
