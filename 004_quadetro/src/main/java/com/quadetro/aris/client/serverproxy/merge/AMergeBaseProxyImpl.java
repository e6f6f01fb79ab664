/*
 * Gives merge proxies lazy access to the server-side merge component and to session ids, all
 * through one server access handler that is fixed at construction. getBLComponent narrows the
 * component fetched from the handler and caches it. A ServerException during that load is printed
 * and yields null, and null is not cached, so the next call tries again. Session lookups go
 * through the same handler, and getSessionId turns a ServerException into 0.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeHelper;
import com.quadetro.aris.common.ADebug;

public abstract class AMergeBaseProxyImpl
{
    /**
     * Cached merge component: null until a load succeeds, and still null after a failed load,
     * which makes getBLComponent retry on every call until one works.
     */
    private IMergeBI m_merge = null;
    private final IServerAccessHandler m_serverAccessHandler;

    public AMergeBaseProxyImpl(IServerAccessHandler serverAccessHandler)
    {
        m_serverAccessHandler = serverAccessHandler;
    }

    /**
     * May return null when the server lookup fails, so subclasses must check the result before
     * using it.
     */
    protected IMergeBI getBLComponent()
    {
        if (null == m_merge) {
            m_merge = ensureBLLoaded();
        }

        return m_merge;
    }

    private IMergeBI ensureBLLoaded()
    {
        try {
            // The component comes back untyped and must pass through IMergeHelper.narrow before it
            // can be used as an IMergeBI.
            return IMergeHelper.narrow(getServerAccessHandler().getBLComponent(AServerProxyType.MERGE));
        }
        catch (ServerException e) {
            ADebug.printStackTrace(e);
            return null;
        }
    }

    protected long getDbSessionId(INodeId indexValue)
    {
        // Uses the database context of the node, so two nodes from the same database share one
        // database session id.
        return getDbSessionId(indexValue.getDatabaseContext());
    }

    protected long getDbSessionId(IDatabaseContext database)
    {
        return m_serverAccessHandler.getDatabaseAccess(database).getDBSessionId();
    }

    /**
     * Returns 0 after printing the stack trace when the server throws, so callers must read 0 as
     * "no session".
     */
    protected long getSessionId()
    {
        try {
            return m_serverAccessHandler.getSession().getSessionId();
        }
        catch (ServerException e) {
            ADebug.printStackTrace(e);
            return 0;
        }
    }

    protected IServerAccessHandler getServerAccessHandler()
    {
        return m_serverAccessHandler;
    }
}
