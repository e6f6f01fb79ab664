/*
 * Declares access to per-context designer caches: fetching one with getCache and discarding one
 * with removeCache.
 */
package com.quadetro.aris.client.serverproxy.bodesigner;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.bodesigner.cache.ADesignerCache;

public interface IBODesignerProxy {
    public ADesignerCache getCache(IDatabaseContext context);
    
    public void removeCache(IDatabaseContext context);

}
