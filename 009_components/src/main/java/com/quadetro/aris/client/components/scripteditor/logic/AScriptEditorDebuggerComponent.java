/*
 * Debugger client component registered under id 110. It creates one debugger handler and uses it
 * both as a registered handler and as the component profile. The static getScriptEditorDebugger
 * looks the component up by that id and returns the handler. Events passed to processEvent have no
 * effect.
 */
package com.quadetro.aris.client.components.scripteditor.logic;

import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;

public class AScriptEditorDebuggerComponent extends AClientComponent implements IEventHandler {

  private AScriptEditorDebuggerHandler m_debuggerHandler;
  
  public AScriptEditorDebuggerComponent(final IClientContainer container) {
    super(container);
    m_debuggerHandler = new AScriptEditorDebuggerHandler(this); 
    registerHandler(m_debuggerHandler);
    setProfile(m_debuggerHandler);
  }

  @Override
  public int getComponentId() {
    return 110;
  }
  
  @Override
  public void processEvent(IClientEvent event) {
  }
  
  public static IScriptEditorDebugger getScriptEditorDebugger(final IClientContainer container) {
    // The cast requires the component registered under id 110 to be this class.
    IScriptEditorDebugger ret =
        ((AScriptEditorDebuggerComponent) container.getComponentController().getClientComponent(110)) 
          .m_debuggerHandler;
    return ret;
  }
}
