/*
 * Declares a macro handler that exposes its macro interface and that interface's id. init reports
 * success as a boolean, and destroy receives an interface instance.
 */
package com.quadetro.aris.client.framework.handler;

import com.quadetro.aris.client.common.macro.IMacroInterface;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;

public abstract interface IMacroHandler
  extends IFrameworkHandler
{
  public abstract IMacroInterface getInterface();
  
  public abstract AMacroInterfaceId getInterfaceId();
  
  public abstract boolean init();
  
  public abstract void destroy(IMacroInterface macroInterface);
}
