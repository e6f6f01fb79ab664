/*
 * Callback that receives the cache instance after its contents change.
 */
package com.quadetro.aris.client.serverproxy.explorerprovider.cache;

public interface ICacheChangeListener {

    void cacheHasChanged( ICache cache );

}
