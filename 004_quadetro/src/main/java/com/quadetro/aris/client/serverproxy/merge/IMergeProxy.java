package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.serveraccess.IServerProxy;

/**
 * Proxy interface for merge, copy and variant operations.
 * 
 */
public interface IMergeProxy extends IVariantInfoProxy, IMergeCopyProxy, IServerProxy, IRapidMergeProxy {

}
