/*
 * Chooses the debug proxy for a proxy type, server or client, passing the proxy type through as
 * the component ID.
 */
package com.quadetro.aris.client.serverproxy.report.debugger;

import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.webreport.IReportBI;
import com.quadetro.aris.common.ADebug;

public class AGetDebugger
{
  public static ADebugProxy getDebugger (IServerAccessHandler accessHandler,
      IReportBI reportGenerator, int nProxyType, int nDebuggerType)
  {
    switch (nProxyType)
    {
      case 1: 
      case 3: 
      case 6:
      case 10:
        return new AServerDebugProxy (accessHandler, reportGenerator, nProxyType);
      case 7: 
      case 8:
        return new AClientDebugProxy (nProxyType, accessHandler.getContext ().getContainer ().getLocaleController ().getInterfaceLocale ());
      default:
        // Any other proxy type gets a client proxy when the debugger type is 2; otherwise the
        // assertion fires, and if it returns, the result is null.
        if (nDebuggerType == 2)
          return new AClientDebugProxy (nProxyType, accessHandler.getContext ().getContainer ().getLocaleController ().getInterfaceLocale ());
        ADebug.Assert (false);
    }
    return null;
    
  }
  
}
