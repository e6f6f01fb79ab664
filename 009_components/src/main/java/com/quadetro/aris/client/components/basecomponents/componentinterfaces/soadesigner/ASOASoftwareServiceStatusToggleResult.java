/*
 * Writable action result of a software service status toggle, which holds the new symbol as an int
 * that can be read and set.
 */
package com.quadetro.aris.client.components.basecomponents.componentinterfaces.soadesigner;

import com.quadetro.aris.common.cl.framework.result.IWritableActionResult;

public abstract interface ASOASoftwareServiceStatusToggleResult
  extends IWritableActionResult
{
  public abstract int getNewSymbol();
  
  public abstract void setNewSymbol(int newSymbol);
}
