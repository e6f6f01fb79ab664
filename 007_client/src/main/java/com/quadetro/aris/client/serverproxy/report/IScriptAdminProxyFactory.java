package com.quadetro.aris.client.serverproxy.report;

import com.quadetro.aris.client.framework.identification.INodeId;

/**
 * Interface allowing to create a script administration proxy,
 * which is a bit different to the general server proxy, i.e. 
 * the proxy is responsible for a branch of the object model,
 * so for e.g. the models, it is responsible for the model only,
 * so far from OML server proxy.
 */
public interface IScriptAdminProxyFactory {
    /**
     * Each proxy serves the branch under the given category node, so callers working in different
     * categories may get different proxy instances.
     */
    public IScriptAdminProxy getScriptAdminProxy(INodeId category);
}
