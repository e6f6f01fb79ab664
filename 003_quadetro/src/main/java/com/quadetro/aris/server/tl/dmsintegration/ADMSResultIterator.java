/*
 * Hands a list of DMS search results to the caller in blocks of at most 100 entries, converting
 * each entry to its transport form only when its block is requested. A cursor advances by one
 * block per getNextResult call. Once it reaches the end of the list, or the list has been dropped
 * by release, destroy or a session termination notice, each call returns an empty array, and
 * destroy and terminating both go through release.
 */
package com.quadetro.aris.server.tl.dmsintegration;

import com.quadetro.aris.cltech.common.core.dmsintegration.IDMSSearchResultIteratorBI;
import com.quadetro.aris.cltech.common.core.dmsintegration.VDMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.IDMSResultEntry;
import com.quadetro.aris.cscommon.dmsintegration.data.converter.ADMSDataConverter;
import com.quadetro.aris.server.bl.logic.aris.ASession;

import java.util.List;

public class ADMSResultIterator implements
        IDMSSearchResultIteratorBI,
        ASession.ITerminateNotify
{
    private List<IDMSResultEntry> m_searchResult;
    /**
     * Index of the next entry to convert; it only moves forward, so consumed blocks are never
     * returned again.
     */
    private int m_CurrentPos = 0;
    private static final int BLOCK_SIZE = 100;
    
    public ADMSResultIterator(List<IDMSResultEntry> p_searchResult)
    {
        m_searchResult = p_searchResult;
    }
    
    @Override
    public VDMSResultEntry[] getNextResult()
    {
        // Reading the field once means release can null it without affecting the rest of this
        // call.
        final List<IDMSResultEntry> result = m_searchResult;
        
        // An empty list also ends here at once, because position 0 equals size 0.
        if (result == null || m_CurrentPos == result.size())
            return new VDMSResultEntry[0];

        // With 250 entries, successive calls return 100, 100 and 50 entries and then an empty
        // array.
        final int lastPos = Math.min(m_CurrentPos + BLOCK_SIZE, result.size());
        final VDMSResultEntry[] blockResult = new VDMSResultEntry[lastPos - m_CurrentPos];
        for (int i = 0, resultPos = m_CurrentPos; resultPos < lastPos; i++, resultPos++)
        {
            blockResult[i] = ADMSDataConverter
                    .convertADMSResultEntryToVDMSResultEntry(result
                            .get(resultPos));
        }
        m_CurrentPos = lastPos;
        return blockResult;
    }
    
    /**
     * Releases the search result.
     */
    public void release()
    {
        m_searchResult = null;
    }
    
    /**
     * Destroys the search result.
     */
    public void destroy()
    {
        release();
    }
    
    /**
     * Notifies this object if the session is terminating. This object will now
     * release itself.
     * 
     * @see ASession.ITerminateNotify#terminating(ASession)
     */
    public void terminating(ASession p_session)
    {
        release();
    }
}
