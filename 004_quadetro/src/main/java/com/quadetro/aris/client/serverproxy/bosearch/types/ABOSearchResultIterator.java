/*
 * Wraps the server's search result iterator, forwarding batch retrieval, completion checks, abort
 * and release directly without adding state or checks.
 */
package com.quadetro.aris.client.serverproxy.bosearch.types;

import com.quadetro.aris.cltech.common.core.bosearch.IBOSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.bosearch.SBOSearchResultNode;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;

public class ABOSearchResultIterator
{

    private IBOSearchResultIteratorBI m_boSearchResultIteratorBI;

    public ABOSearchResultIterator(IBOSearchResultIteratorBI boSearchResultIteratorBI)
    {
        super();
        m_boSearchResultIteratorBI = boSearchResultIteratorBI;
    }

    /**
     * Returns the next batch of result nodes as provided by the server iterator.
     */
    public SBOSearchResultNode[] GetNextResult()
    {
        return m_boSearchResultIteratorBI.GetNextResult();
    }

    public void Release()
    {
        m_boSearchResultIteratorBI.Release();
    }

    /**
     * The server iterator's eProcessingError propagates to the caller unchanged.
     */
    public boolean hasFinished() throws eProcessingError
    {
        return m_boSearchResultIteratorBI.hasFinished();
    }

    public void abort()
    {
        m_boSearchResultIteratorBI.abort();
    }

}
