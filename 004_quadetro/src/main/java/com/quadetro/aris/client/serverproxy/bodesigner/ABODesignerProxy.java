/*
 * Server proxy for the BO designer that keeps one ADesignerCache per database context. A cache is
 * created lazily on the first request, and only while the context is connected. removeCache
 * discards a context's cache, so the next request for a connected context builds a fresh one.
 */
package com.quadetro.aris.client.serverproxy.bodesigner;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;

import java.util.HashMap;

public class ABODesignerProxy implements IBODesignerProxy, IServerProxy {

    private final IServerAccessHandler m_serverAccess;
    /**
     * Keyed by IDatabaseContext, so lookups rely on that type's equals and hashCode.
     */
    private final HashMap m_caches = new HashMap();

    public ABODesignerProxy(IServerAccessHandler serverAccess) {
        m_serverAccess = serverAccess;
    }

    public AServerProxyType getProxyType() {
        return AServerProxyType.BODESIGNER;
    }

    public ADesignerCache getCache(IDatabaseContext context) {
        ADesignerCache cache = (ADesignerCache) m_caches.get(context);
        // A context without a cache that is not connected gets null, and nothing is stored for it.
        if (cache == null && context.isConnected()) {
            cache = new ADesignerCache(m_serverAccess, context);
            m_caches.put(context, cache);
        }
        return cache;
    }
    
    public void removeCache(IDatabaseContext context){
        m_caches.remove(context);
    }
}
