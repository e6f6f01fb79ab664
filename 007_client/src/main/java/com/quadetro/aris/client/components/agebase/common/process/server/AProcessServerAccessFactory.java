/*
 * Hands out web-service process server access objects, keeping one per end point in a static
 * concurrent cache and returning that same object on later calls. Creation runs through
 * AGEServerAccessNotifier.wrapInitCall with the caller's container. A failed creation leaves the
 * cache untouched, so the next call for that end point tries again.
 */
package com.quadetro.aris.client.components.agebase.common.process.server;

import com.quadetro.aris.client.components.agebase.common.AGECommon;
import com.quadetro.aris.client.components.agebase.common.AGEServerAccessNotifier;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;

import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * creates an access object to the process server by the ws scheme,
 * cached per end point.
 */
public class AProcessServerAccessFactory {

    private static final Map<String, IProcessServerAccess> g_cache = new ConcurrentHashMap<String, IProcessServerAccess>();

    private AProcessServerAccessFactory() {
    }

    public static enum AccessType {
        WS
    }


    /**
     * Derives the end point from the server context and container, then takes the same validation
     * and caching path as the three-argument overload.
     */
    @SuppressWarnings("UnusedDeclaration")
    public static IProcessServerAccess createWSAccess(IClientContainer p_container, IServerContext p_serverContext) {
        return createWSAccess(p_container, AGECommon.getEndPoint(p_serverContext, p_container), p_serverContext);
    }

    /**
     * Throws IllegalArgumentException for a null container or context and for a null, empty or
     * whitespace-only end point. The cache key is the end point alone, so a later call with the
     * same end point but another container or context gets the object built for the first call.
     */
    public static IProcessServerAccess createWSAccess(final IClientContainer p_container, final String p_endPoint, final IServerContext p_serverContext) {

        if (p_container == null || StringUtils.isBlank(p_endPoint) || p_serverContext == null) {
            throw new IllegalArgumentException("Empty input parameters is not allowed.");
        }
        if (!g_cache.containsKey(p_endPoint)) {
            IProcessServerAccess access = AGEServerAccessNotifier.wrapInitCall(new Callable<IProcessServerAccess>() {
                @Override
                public IProcessServerAccess call() {
                    return new AWSProcessServerAccess(p_container, p_endPoint, p_serverContext);
                }
            }, p_container);
            // A null result from wrapInitCall means creation did not succeed.
            if (access == null) {
                // initialization failed, nothing is cached
                return null;
            }
            // The containsKey check above and this put are separate steps, so two threads may both
            // build an access; putIfAbsent together with the get below gives every caller the
            // first stored object, and any other instance is dropped.
            g_cache.putIfAbsent(p_endPoint, access);
        }
        return g_cache.get(p_endPoint);
    }

}
