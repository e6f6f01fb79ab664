/*
 * Resolves explorer objects for node ids through the explorer proxy that belongs to each node's
 * server context. The single-argument methods fetch the proxy from nodeId.getServerContext() and
 * hand it to the two-argument overloads. Those overloads call the proxy and turn an
 * AExplorerProxyException into a null object or a false cache answer. getParentObject builds on
 * the lookup, so callers get null both when the node cannot be fetched and when it has no parent.
 */
package com.quadetro.aris.client.components.ariswebexplorer;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

public class AExplorerObjectHelper
{
  public static IExplorerObject getExplorerObject(INodeId nodeId)
  {
    return getExplorerObject(AExplorerObjectHelper.getExplorerProxy(nodeId), nodeId);
  }

  public static boolean cacheContainsExplorerObject(INodeId nodeId)
  {
    return cacheContainsExplorerObject(getExplorerProxy(nodeId), nodeId);
  }

  /**
   * nodeId must be non-null, because its server context is what selects the proxy the factory
   * returns.
   */
  public static IExplorerProxy getExplorerProxy(INodeId nodeId)
  {
    IServerContext serverContext = nodeId.getServerContext();
    IExplorerProxy explorerProxy = getExplorerProxy(serverContext);
    return explorerProxy;
  }

  public static IExplorerProxy getExplorerProxy(IServerContext serverContext)
  {
    return AServerProxyFactory.getExplorerProxy(serverContext);
  }

  /**
   * Returns null when the proxy throws, so callers check for null instead of catching an
   * exception.
   */
  public static IExplorerObject getExplorerObject(IExplorerProxy explorerProxy, INodeId nodeId)
  {
    IExplorerObject explorerObject = null;
    try
    {
      explorerObject = explorerProxy.getExplorerObject(nodeId);
    }
    catch (AExplorerProxyException exc)
    {
    }
    return explorerObject;
  }

  /**
   * A proxy failure reads the same as "not cached".
   */
  public static boolean cacheContainsExplorerObject(IExplorerProxy explorerProxy, INodeId nodeId)
  {
    boolean containsExplorerObject = false;
    try
    {
      containsExplorerObject = explorerProxy.cacheContainsExplorerObject(nodeId);
    }
    catch (AExplorerProxyException exc)
    {
    }
    return containsExplorerObject;
  }

  public static IExplorerObject getParentObject(INodeId nodeId)
  {
    IExplorerObject explorerObject = AExplorerObjectHelper.getExplorerObject(nodeId);
    IExplorerObject parentObject = null;
    // Skips getParent when the object lookup failed and returned null.
    if (null != explorerObject)
    {
      parentObject = explorerObject.getParent();
    }
    return parentObject;
  }

}
