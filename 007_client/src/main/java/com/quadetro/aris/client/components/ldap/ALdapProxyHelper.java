package com.quadetro.aris.client.components.ldap;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.ldap.ILdapClientServerProxy;

/**
 * Class to ease the creation or handling of a ldap proxy.
 * The ARIS Client must provide the right Server Context, otherwise an exception will occur.
 */
public final class ALdapProxyHelper {

    /**
     * private ctor
     */
    private ALdapProxyHelper() {
        // Private, so the class is used only through its static method.
        super();
    }

    /**
     * Create a new ldap proxy based on the server access context given by the node id.
     * 
     * @param nodeId Node id that presents the server context for the proxy to establish.
     *               Must not be <code>null</code>.
     * 
     * @return a new ldap proxy for the server.
     * 
     * @throws IllegalArgumentException if the node id is not valid
     */
    public static ILdapClientServerProxy getProxy(INodeId nodeId) {
        // A null node, a server context that is not an IServerAccessHandler, and a failed proxy
        // creation all end in the exception below.
        if (nodeId != null) {
            if (nodeId.getServerContext() instanceof IServerAccessHandler) {
                try {
                    return (ILdapClientServerProxy) AServerProxyFactory.createProxy(AServerProxyType.LDAP, (IServerAccessHandler) nodeId.getServerContext());
                }
                catch (Exception e) {
                    // The cause is only printed and is not attached to the thrown exception.
                    AClientDebug.printStackTrace(e);
                }
            }
        }

        // Thrown without a message, so callers cannot tell which condition failed.
        throw new IllegalArgumentException();
    }

}
