/*
 * Callback by which listeners learn that cached data has changed, receiving the affected database
 * context.
 */
package com.quadetro.aris.client.serverproxy.boexplorerprovider.cache;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;

//###################################################################
/** IBOCacheChangeListener */
//###################################################################
public interface IBOCacheChangeListener
{
    public void cacheHasChanged(IDatabaseContext dbContext);
}
