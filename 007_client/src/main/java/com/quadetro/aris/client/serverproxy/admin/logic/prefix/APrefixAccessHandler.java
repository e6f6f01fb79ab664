/*
 * Entry point for prefix administration. Most methods ask the proxy for the APrefixCache of a
 * database and delegate to it. The database comes from the argument, the prefix or the user. Only
 * removePrefixes calls the server directly: it deletes all given prefixes in one call and then
 * refreshes the cache of the first prefix's database.
 */
package com.quadetro.aris.client.serverproxy.admin.logic.prefix;

import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.admin.common.AAdminException;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefix;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixAccessHandler;
import com.quadetro.aris.client.serverproxy.admin.common.IPrefixInfo;
import com.quadetro.aris.client.serverproxy.admin.common.IUserBase;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminAccessHandlerBaseArchitect;
import com.quadetro.aris.client.serverproxy.admin.logic.AAdminProxyArchitect;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;

public class APrefixAccessHandler extends AAdminAccessHandlerBaseArchitect implements
        IPrefixAccessHandler {

    public APrefixAccessHandler(AAdminProxyArchitect proxy) {

        super(proxy);
    }

    public IPrefix createPrefix(IDatabaseContext db, IPrefixInfo prefixInfo) throws AAdminException {

        return getPrefixCache(db).createPrefix(prefixInfo);
    }

    public IPrefix[] getPrefixes(IDatabaseContext db) throws AAdminException {
        return getPrefixCache(db).getPrefixes();
    }

    /**
     * All prefixes are removed with the session of the first prefix's database context. Prefixes
     * from other databases in the same array go to that session too.
     */
    public void removePrefixes(IPrefix[] prefixes) throws AAdminException {

        if (prefixes == null || prefixes.length == 0) {
            return;
        }

        VNodeId[] vIds = new VNodeId[prefixes.length];
        if (prefixes.length == 0) {
            return;
        }

        for (int i = 0; i < prefixes.length; i++) {
            vIds[i] = toVNodeId(prefixes[i].getId());
        }

        try {
            m_proxyArchitect.getWebAdmin().removeObject(getDbSessionID(prefixes[0].getDbContext()),
                    vIds);
        }
        catch (ServerException e) {
            throw new AAdminException(e);
        }

        // Refreshes after removal so the cached array drops the deleted prefixes. If that reload
        // fails, refresh keeps the old list, and this method still returns normally.
        getPrefixCache(prefixes[0].getDbContext()).refresh();
    }

    public void renamePrefix(IPrefix prefix, String newName) throws AAdminException {

        getPrefixCache(prefix.getDbContext()).renamePrefix(prefix, newName);
    }

    public void setDefaultPrefix(IPrefix prefix) throws AAdminException {

        getPrefixCache(prefix.getDbContext()).setDefaultPrefix(prefix);
    }

    public IPrefix[] getUserIdentifier(IUserBase user) throws AAdminException {

        return getPrefixCache(user.getDbContext()).getUserIdentifier(user);
    }

    public void setUserIdentifier(IUserBase user, IPrefix[] prefixes) throws AAdminException {

        getPrefixCache(user.getDbContext()).setUserIdentifier(user, prefixes);
    }

    private APrefixCache getPrefixCache(IDatabaseContext db) {

        // Each call asks the proxy again for the cache of the given database and passes this
        // handler along.
        return m_proxy.getPrefixCache(db, this);
    }

    public boolean getAutoId(IDatabaseContext db) throws AAdminException {

        // The auto-ID value is read from the server on every call; nothing here keeps it.
        return m_proxy.getPrefixCache(db, this).getAutoId();
    }

    public void setAutoId(IDatabaseContext db, boolean b) throws AAdminException {

        m_proxy.getPrefixCache(db, this).setAutoId(b);
    }
}
