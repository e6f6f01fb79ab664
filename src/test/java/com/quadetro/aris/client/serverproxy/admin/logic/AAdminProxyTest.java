package com.quadetro.aris.client.serverproxy.admin.logic;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.logic.fontstylesheets.AFontStyleCache;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;

class AAdminProxyTest
{
    /** A database context that is equal only to itself, as the keys of the proxy's caches are. */
    private static IDatabaseContext newContext()
    {
        return (IDatabaseContext) Proxy.newProxyInstance(IDatabaseContext.class.getClassLoader(),
                new Class<?>[] { IDatabaseContext.class }, (proxy, method, args) -> {
                    switch (method.getName())
                    {
                        case "equals": return proxy == args[0];
                        case "hashCode": return System.identityHashCode(proxy);
                        default: return null;
                    }
                });
    }

    @Test
    void fontStyleCachesAreKeptPerDatabaseUntilThatDatabaseOrAllAreRefreshed()
    {
        AAdminProxyArchitect proxy = new AAdminProxyArchitect(null);
        IDatabaseContext db1 = newContext();
        IDatabaseContext db2 = newContext();

        AFontStyleCache cache1 = proxy.getFontStyleCache(db1);
        AFontStyleCache cache2 = proxy.getFontStyleCache(db2);
        assertSame(cache1, proxy.getFontStyleCache(db1));
        assertNotSame(cache1, cache2);

        proxy.refresh(db1);
        assertNotSame(cache1, proxy.getFontStyleCache(db1));
        assertSame(cache2, proxy.getFontStyleCache(db2));

        proxy.refresh();
        assertNotSame(cache2, proxy.getFontStyleCache(db2));
    }
}
