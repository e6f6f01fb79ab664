/*
 * Static helpers that fetch explorer objects through the explorer proxy that AServerProxyFactory
 * returns for a server context. The overloads that take only a node id get the proxy from the
 * node's server context and hand it to the overloads that take a proxy. Those overloads catch
 * AExplorerProxyException and return null or false instead, so callers get a plain value rather
 * than the checked exception.
 */
package com.quadetro.aris.client.components.ariswebexplorer;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.explorerprovider.objects.IExplorerObject;

public class AExplorerObjectHelper {

	public static IExplorerProxy getExplorerProxy(INodeId p_nodeId) {
		return getExplorerProxy(p_nodeId.getServerContext());
	}

	public static IExplorerProxy getExplorerProxy(IServerContext p_serverContext) {

		return AServerProxyFactory.getExplorerProxy(p_serverContext);

	}

	public static IExplorerObject getExplorerObject(INodeId p_ndId) {
		return getExplorerObject(getExplorerProxy(p_ndId), p_ndId);
	}

	public static boolean cachContainsExplorerObject(INodeId nodeId) {
		return cacheContainsExplorerObject(getExplorerProxy(nodeId), nodeId);
	}

	public static IExplorerObject getExplorerObject(IExplorerProxy satellite, INodeId p_ndId) {
		try {
			return satellite.getExplorerObject(p_ndId);
		} catch (AExplorerProxyException e) {
			return null;
		}

	}

	/**
	 * False means either that the node is not cached or that the proxy threw, and a caller cannot
	 * tell these two cases apart.
	 */
	public static boolean cacheContainsExplorerObject(IExplorerProxy satellite, INodeId nodeId) {
		try {
			return satellite.cachContainsExplorerObject(nodeId);
		} catch (AExplorerProxyException e) {
			return false;
		}

	}

	/**
	 * Yields null when the object itself cannot be fetched; otherwise it yields whatever the
	 * fetched object's getParent returns.
	 */
	public static IExplorerObject getParentObject(INodeId p_ndId) {
		IExplorerObject explObj = getExplorerObject(p_ndId);
		if (null != explObj) {
			return explObj.getParent();
		} else {
			return null;
		}

	}
}
