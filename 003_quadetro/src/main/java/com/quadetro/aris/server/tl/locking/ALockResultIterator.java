/*
 * Serves lock entry results in blocks of at most 100, converting each through ALockTransportHelper
 * only when its block is requested. ALockProgress creates one instance and passes it the checked
 * result list through setResult, so GetNextResult returns an empty array until that call. The
 * cursor moves forward by one block per call. Once the list is exhausted or has been dropped by
 * destroy or a session termination notice, each call returns an empty array.
 */
package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.cltech.common.core.locking.VLockEntryResult;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;

import java.util.List;

/**
 * Iterator returning lock entry results in blocks.
 *
 */
@SuppressWarnings("boxing")
class ALockResultIterator implements ILockResultIteratorBI, ASession.ITerminateNotify
{
    /**
     * Stays null until setResult is called.
     */
    private List<ALockEntryResult> m_result = null;
    private int m_CurrentPos = 0;
    /**
     * The largest number of entries one GetNextResult call returns.
     */
    private static final int BLOCK_SIZE = 100;
    
    /**
     * Constructor.
     */
    public ALockResultIterator()
    { 
    }
    
    /**
     * Set the result.
     * 
     * @param p_result the result.
     */
    void setResult(List<ALockEntryResult> p_result)
    {
        // Only the list is replaced; m_CurrentPos keeps its current value.
        m_result = p_result;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI#GetNextResult()
     */
    @Override
    public VLockEntryResult[] GetNextResult()
    {
        // Covers a list that was never set, one that is empty, one that was destroyed, and one
        // already fully read.
        if (m_result == null || m_result.size() == 0 || m_CurrentPos == m_result.size() )
        {
            return new VLockEntryResult[0];
        }
        
        // For 120 results, the first call returns 100 entries, the second returns 20, and later
        // calls return none.
        int lastPos = Math.min(m_CurrentPos + BLOCK_SIZE, m_result.size());
        VLockEntryResult[] blockResult = new VLockEntryResult[lastPos - m_CurrentPos];
        for (int i=0, resultPos = m_CurrentPos; resultPos < lastPos; i++, resultPos++)
        {
            blockResult[i] = ALockTransportHelper.toVLockEntryResult(m_result.get(resultPos));
        }
        
        // Advancing after the conversion loop means that a conversion that throws leaves the
        // cursor where it was.
        m_CurrentPos = lastPos;
        return blockResult;
    }
    
    /**
     * Destroys the iterator.
     */
    public void destroy()
    {
        // Drops the list reference so that later calls return empty arrays.
        m_result = null;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.aris.ASession.ITerminateNotify#terminating(com.quadetro.aris.server.bl.logic.aris.ASession)
     */
    public void terminating(ASession p_session)
    {
        // Session termination releases the results through the same path as an explicit destroy.
        destroy();
    }    
}
