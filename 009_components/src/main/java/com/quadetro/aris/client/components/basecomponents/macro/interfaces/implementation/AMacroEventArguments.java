/*
 * Exposes client event arguments to macros by delegating key and value lookup, treating a missing
 * argument source as empty.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces.implementation;

import com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroEventArguments;
import com.quadetro.aris.client.framework.events.IClientEventArguments;

/**
 * Macro implementation of event arguments. Usage of Event data.
 * 
 */
public class AMacroEventArguments implements IMacroEventArguments {

  /**
   * May be null; then every value lookup returns null and the key list is empty.
   */
  private IClientEventArguments m_clientEventArguments = null;

  public AMacroEventArguments(IClientEventArguments clientEventArguments) {
    m_clientEventArguments = clientEventArguments;
  }

  /**
   * @see com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroEventArguments#getValue(java.lang.String)
   */
  public Object getValue(String key) {
    if (m_clientEventArguments != null) {
      return m_clientEventArguments.getValue(key);
    }
    return null;
  }

  /**
   * @see com.quadetro.aris.client.components.basecomponents.macro.interfaces.IMacroEventArguments#getKeys()
   */
  public String[] getKeys() {
    if (m_clientEventArguments != null)
      return m_clientEventArguments.getKeys();

    return new String[0];
  }

  public String toString() {
    StringBuilder keyString = new StringBuilder();
    String[] keys = getKeys();
    for (String key : keys) {
      keyString.append(key).append(',');
    }
    // Each key is followed by a comma, e.g. keys a and b give "MacroEventArguments: Keys=[a,b,]",
    // and no keys give "MacroEventArguments: Keys=[]".
    return "MacroEventArguments: Keys=[" + keyString.toString() + "]";
  }
}
