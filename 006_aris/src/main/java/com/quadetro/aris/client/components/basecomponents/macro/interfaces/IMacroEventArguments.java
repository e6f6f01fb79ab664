/*
 * Read-only access to event arguments as keys and their Object values.
 */
package com.quadetro.aris.client.components.basecomponents.macro.interfaces;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;

@Arishelp(alias = "MacroEventArguments")
public interface IMacroEventArguments
{
  public Object getValue(String key);
  public String[] getKeys();
}
