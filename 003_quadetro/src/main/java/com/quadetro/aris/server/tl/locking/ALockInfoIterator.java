/*
 * Serves a list of lock entries to a client in blocks of at most 100, converting each entry
 * through ALockTransportHelper only when its block is fetched. The cursor starts at 0 and moves
 * forward by one block per GetNextResult call. After the end is reached, or after destroy or a
 * session termination notice has dropped the list, each call returns an empty array.
 */
package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.VLockEntry;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.locking.ALockEntry;

import java.util.List;

/**
 * Iterator returning lock entries in blocks.
 *
 */
class ALockInfoIterator implements ILockInfoIteratorBI, ASession.ITerminateNotify
{
    /**
     * Set to null by destroy, which every later GetNextResult treats as exhausted.
     */
    private List<ALockEntry> m_result;
    /**
     * Index of the first entry of the next block.
     */
    private int m_CurrentPos = 0;
    private static final int BLOCK_SIZE = 100;
    
    /**
     * Constructor.
     * 
     * @param p_result the list to iterate over.
     */
    public ALockInfoIterator(List<ALockEntry> p_result)
    {
        m_result  = p_result;
        m_CurrentPos = 0;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.locking.ILockInfoIteratorBI#GetNextResult()
     */
    @Override
    public VLockEntry[] GetNextResult()
    {
        // Null, empty or fully consumed lists all produce an empty array, never null.
        if (m_result == null || m_result.size() == 0 || m_CurrentPos == m_result.size() )
        {
            return new VLockEntry[0];
        }
        
        // With 230 entries, the calls return entries 0 to 99, 100 to 199 and 200 to 229, and then
        // an empty array.
        int lastPos = Math.min(m_CurrentPos + BLOCK_SIZE, m_result.size());
        VLockEntry[] blockResult = new VLockEntry[lastPos - m_CurrentPos];
        for (int i=0, resultPos = m_CurrentPos; resultPos < lastPos; i++, resultPos++)
        {
            blockResult[i] = ALockTransportHelper.toVLockEntry(m_result.get(resultPos));
        }
        
        m_CurrentPos = lastPos;
        return blockResult;
    }
    
    /**
     * Destroys the iterator.
     */
    public void destroy()
    {
        // Only the list reference is dropped; the cursor keeps its value.
        m_result = null;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.aris.ASession.ITerminateNotify#terminating(com.quadetro.aris.server.bl.logic.aris.ASession)
     */
    public void terminating(ASession p_session)
    {
        destroy();
    }
}
