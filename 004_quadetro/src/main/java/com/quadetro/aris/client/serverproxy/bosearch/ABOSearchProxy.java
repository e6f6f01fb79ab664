/*
 * Client-side proxy that starts business-object searches on the server. The server component is
 * looked up lazily through the access handler on the first search and then reused; startBOSearch
 * turns the query into its server input form and wraps the returned server iterator for the
 * caller.
 */
package com.quadetro.aris.client.serverproxy.bosearch;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.bosearch.types.ABOSearchQuery;
import com.quadetro.aris.client.serverproxy.bosearch.types.ABOSearchResultIterator;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchBI;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchHelper;
import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;

public class ABOSearchProxy implements IBOSearchProxy, IServerProxy
{
    private final IServerAccessHandler m_serverAccess;

    private IBOSearchBI m_BOSearchBL;

    public ABOSearchProxy(final IServerAccessHandler serverAccess) {
        m_serverAccess = serverAccess;
    }

    @Override
    public AServerProxyType getProxyType() {
        return AServerProxyType.BOSEARCH;
    }

    /**
     * Both the lazy component lookup and the search itself may throw ServerException, which is
     * passed on unchanged.
     */
    public ABOSearchResultIterator startBOSearch(final long iMaxNodes, final long iMaxCycles, final ABOSearchQuery query) throws ServerException {
        IBOSearchResultIteratorBI iBOSearchResultIteratorBI = null;
        iBOSearchResultIteratorBI = getBOSearchBL().startBOSearch(iMaxNodes, iMaxCycles, query.getSQueryInput());
        return new ABOSearchResultIterator(iBOSearchResultIteratorBI);
    }

    private IBOSearchBI getBOSearchBL() throws ServerException {
        ensureBOSearchBLLoaded();
        return m_BOSearchBL;
    }

    /**
     * Narrows the component registered for the BOSEARCH proxy type; once the field is set, later
     * calls skip the lookup.
     */
    private void ensureBOSearchBLLoaded() throws ServerException {
        if (m_BOSearchBL == null) {
            m_BOSearchBL = IBOSearchHelper.narrow(m_serverAccess.getBLComponent(getProxyType()));
        }
    }
}
