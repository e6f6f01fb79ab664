/*
 * Static helpers that look up the orchestration business interface (IOrchestrationBI) for a server
 * context and read the AGE endpoints from it. All lookups end in the four-argument
 * getAGEOrchestrationBI, which can connect the context first, and returns null when the context
 * stays disconnected, the orchestration component is not loaded or the proxy has another type. The
 * String overloads first resolve the context by id through the client container's server access
 * controller. getEndPoint and getUMCEndPoint always ask to connect, and they turn a null interface
 * or a logged failure into an empty string; isAGERunning probes the endpoint that getEndPoint
 * returns.
 */
package com.quadetro.aris.client.components.agebase.common;

import com.quadetro.age.pa.APAServiceConnFactory;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerAccessException;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.age.orchestration.AGEOrchestrationProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.georchestration.AGEException;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.common.ADebug;

import java.net.ConnectException;

public class AGECommon
{
  /**
   * Returns false only when the probe's failure has a ConnectException as its direct cause. A
   * successful probe, or any other Throwable, gives true, and so does a ConnectException thrown
   * directly rather than wrapped.
   */
  public static boolean isAGERunning(IServerContext serverContext, IClientContainer clientContainer)
  {
    // Goes through getEndPoint, so this can connect the server context as a side effect, and an
    // empty endpoint is handed to the factory as it is.
    String endPoint = getEndPoint(serverContext, clientContainer);
    try
    {
      APAServiceConnFactory.getInstance(endPoint).getPA().getAGEState();
    } catch(Throwable t)
    {
      if (t.getCause() instanceof ConnectException)
        return false;
    }

    return true;
  }

  public static String getEndPoint(IServerContext serverContext, IClientContainer clientContainer)
  {
    try
    {
      // The connect flag is true, so a disconnected context is connected here before the lookup.
      IOrchestrationBI orchestrationBI = getAGEOrchestrationBI(serverContext, clientContainer, true);
      if (orchestrationBI == null)
        return "";
      return orchestrationBI.getAGE().getEndPoint();
    } catch(AServerAccessException ex)
    {
      ADebug.printStackTrace(ex);
    } catch(AGEException ex)
    {
      ADebug.printStackTrace(ex);
    }
    // Reached only after an exception has been logged, so callers get "" both for a failure and
    // for a missing orchestration interface.
    return "";
  }

  public static String getUMCEndPoint(IServerContext serverContext, IClientContainer clientContainer)
  {
    try
    {
      IOrchestrationBI orchestrationBI = getAGEOrchestrationBI(serverContext, clientContainer, true);
      if (orchestrationBI == null)
        return "";
      return orchestrationBI.getAGE().getUMCEndPoint();
    } catch(AServerAccessException ex)
    {
      ADebug.printStackTrace(ex);
    } catch(AGEException ex)
    {
      ADebug.printStackTrace(ex);
    }
    return "";
  }

  public static boolean isOrchestrationComponentLoaded(IServerContext serverContext)
  {
    // The component query needs the IServerAccessHandler cast, so a disconnected context, or any
    // other implementation, reports false without a query.
    if ((!serverContext.isConnected()) || (!(serverContext instanceof IServerAccessHandler)))
      return false;
    IServerAccessHandler serverAccessHandler = (IServerAccessHandler)serverContext;
    try
    {
      // A ServerException is logged and then falls through to false, the same as a missing
      // component.
      if (serverAccessHandler.getBLComponent(AServerProxyType.AGE_ORCHESTRATION) != null)
        return true;
    } catch(ServerException ex)
    {
      ADebug.printStackTrace(ex);
    }
    return false;
  }

  public static IOrchestrationBI getAGEOrchestrationBI(IServerContext serverContext, IClientContainer clientContainer)
    throws AServerAccessException
  {
    return getAGEOrchestrationBI(serverContext, clientContainer, true);
  }

  public static IOrchestrationBI getAGEOrchestrationBI(String serverContextName, IClientContainer clientContainer)
    throws AServerAccessException
  {
    return getAGEOrchestrationBI(getAGEServerContext(clientContainer, serverContextName), clientContainer, true);
  }

  public static IOrchestrationBI getAGEOrchestrationBI(String serverContextName, IClientContainer clientContainer, boolean connect)
    throws AServerAccessException
  {
    return getAGEOrchestrationBI(getAGEServerContext(clientContainer, serverContextName), clientContainer, connect);
  }

  public static IOrchestrationBI getAGEOrchestrationBI(IServerContext serverContext, IClientContainer clientContainer, boolean connect)
    throws AServerAccessException
  {
    IOrchestrationBI orchestration = null;
    // Connects only when asked to. connectServer may throw AServerAccessException, which
    // propagates to the caller.
    if ((!serverContext.isConnected()) && (connect == true))
    {
      clientContainer.getServerAccessController().connectServer(serverContext);
    }
    // The state is checked again because a connect attempt that does not throw can still leave the
    // context disconnected.
    if (!serverContext.isConnected())
      return orchestration;

    // Checked before getProxy, so a missing component gives null along with a debug trace rather
    // than a proxy lookup.
    if (!isOrchestrationComponentLoaded(serverContext))
    {
      AGEUtil.debug("ERROR: AGECommon.getAGEOrchestrationBI() - orchestration server component is not loaded.");
      return orchestration;
    }

    IServerProxy serverProxy = serverContext.getProxy(AServerProxyType.AGE_ORCHESTRATION);
    // A proxy of any other type, or null, leaves the result null.
    if (serverProxy instanceof AGEOrchestrationProxy)
    {
      orchestration = ((AGEOrchestrationProxy)serverProxy).getOrchestration();
    } else
    {
      orchestration = null;
    }
    return orchestration;
  }

  public static IServerContext getAGEServerContext(IClientContainer clientContainer, String serverContextId)
  {
    return clientContainer.getServerAccessController().getServerContext(serverContextId);
  }
}
