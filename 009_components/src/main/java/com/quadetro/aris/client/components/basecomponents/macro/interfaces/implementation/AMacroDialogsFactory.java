/*
 * Creates the dialogs macro interface on demand and hands out one shared instance until it is
 * destroyed. setScriptInterpreter must be called before the first getInterface, since the
 * interface is built from that interpreter.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.components.basecomponents.macro.script.IScriptInterpreter;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

/**
 * Handler factory to create the implementation of the macro interface for
 * operations with the user dialogs.
 * 
 */
public class AMacroDialogsFactory implements IMacroHandler {

  private IClientContainer m_container;

  /**
   * Cached interface; null until first requested and again after a matching destroy.
   */
  private AMacroDialogs m_interface = null;
  private IScriptInterpreter m_scriptInterpreter = null;

  public AMacroDialogsFactory(IClientContainer container) {
    m_container = container;
  }

  public void setScriptInterpreter(IScriptInterpreter scriptInterpreter) {
    m_scriptInterpreter = scriptInterpreter;
  }

  /**
   * @see IMacroHandler#getInterface()
   */
	public IMacroInterface getInterface() {
    if (m_interface == null) {
      // Without an interpreter no interface can be built, so the request fails; a later request
      // made after the setter has run succeeds.
      if (m_scriptInterpreter == null) {
        throw new RuntimeException("Dialogs interface: not interpreter has been set!"); //$NON-NLS-1$
      }
      m_interface = new AMacroDialogs(m_container, m_scriptInterpreter);
    }
    return m_interface;
  }

  /**
   * @see IMacroHandler#getInterfaceId()
   */
  public AMacroInterfaceId getInterfaceId() {
    return AMacroInterfaceId.DIALOGS;
  }

  /**
   * @see IMacroHandler#init()
   */
  public boolean init() {
    // nothing to do
    return true;
  }


  /**
   * @see IMacroHandler#destroy(IMacroInterface)
   */
  public void destroy(IMacroInterface macro) {
    // Identity check: destroying any other interface object leaves the cache intact, and after a
    // match the next getInterface builds a fresh instance.
    if (macro == m_interface)
      m_interface = null;
  }

}
