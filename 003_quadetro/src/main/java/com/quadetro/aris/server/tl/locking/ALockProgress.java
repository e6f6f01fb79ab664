package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI;
import com.quadetro.aris.cltech.common.core.locking.ILockResultIteratorBI;
import com.quadetro.aris.server.bl.logic.locking.ALockEntryResult;
import com.quadetro.aris.server.bl.logic.locking.ALockOperationInfo;
import com.quadetro.aris.server.bl.logic.locking.ILockProgress;
import com.quadetro.aris.server.bl.logic.locking.logic.AParameterChecker;
import com.quadetro.aris.server.common.AProgress;

import java.util.HashMap;
import java.util.List;

/**
 * Progress of one lock or unlock job. It starts as successful, with error code 42000 and an empty
 * message, until setLockInfo or setResult change that.
 */
class ALockProgress extends AProgress implements ILockProgressResultBI, ILockProgress
{
    private boolean m_successful;
    private ALockResultIterator m_iterator = new ALockResultIterator();
    /**
     * The same code 42000 with an empty message is used in setResult to reset the entries it
     * clears.
     */
    private ALockOperationInfo m_info = new ALockOperationInfo(42000, "");
    private ILockResultIteratorBI m_corbaIterator;
    
    /**
     * Constructor.
     */
    public ALockProgress()
    {
        m_successful = true;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI#getResult()
     */
    @Override
    public ILockResultIteratorBI getResult()
    {
        // Null until setCorbaIterator has been called.
        return m_corbaIterator;
    }
    
    /**
     * Set the result iterator.
     * 
     * @param p_iterator the result iterator.
     */
    public void setCorbaIterator(ILockResultIteratorBI p_iterator)
    {
        m_corbaIterator = p_iterator;
    }
        
    /**
     * Sets the lock info.
     * 
     * @param p_info the lock info.
     */
    public void setLockInfo(ALockOperationInfo p_info)
    {
        m_info = p_info;
        // Any code but 42000 is an error (a failed query, an unknown error, no lock user).
        if (p_info.getErrorCode() != 42000)
            m_successful = false;
    }
    
    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI#Successful()
     */
    @Override
    public boolean Successful()
    {
        return m_successful;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.cltech.common.core.locking.ILockProgressResultBI#destroy()
     */
    public void destroy()
    {
        // After destroy, getIterator returns null.
        if (m_iterator != null)
        {
            m_iterator.destroy();
            m_iterator = null;
        }
    }
    
    /**
     * Returns the error code.
     * 
     * @return the error code.
     */
    public int getErrorCode()
    {
        return m_info.getErrorCode();
    }

    /**
     * Returns the error message.
     * 
     * @return the error message.
     */
    public String getErrorMessage()
    {
        return m_info.getErrorMessage();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see
     * com.quadetro.aris.server.bl.logic.locking.ILockProgress#setResult(java
     * .util.List)
     */
    @Override
    public void setResult(List<ALockEntryResult> p_resultList)
    {
        AParameterChecker.checkNull(p_resultList, "p_resultList");

        // Fill entry/attrDef info
        HashMap<Object, Boolean> attrDefEntry2Status = new HashMap<Object, Boolean>();
        // A later entry with the same attribute definition ID overwrites an earlier one, so the
        // map holds the status of the last entry per ID.
        for (ALockEntryResult lockEntryResult : p_resultList)
        {
            attrDefEntry2Status.put(lockEntryResult.getAttrDefObject().getID(),
                    lockEntryResult.successful());
        }

        // Set all attrDefEntries of a failed entry to no error.
        // The failed entry contains already the error code.
        for (ALockEntryResult lockEntryResult : p_resultList)
        {
            if (!lockEntryResult.successful())
            {
                // Always present, since the first loop put every ID. Example: entries [A failed, A
                // succeeded] map A to true, so the failed A is reset. With [A succeeded, A
                // failed], A maps to false and the failure is kept.
                if (attrDefEntry2Status
                        .get(lockEntryResult.getAttrDefObject().getID()))
                {
                    lockEntryResult
                            .setLockOperationInfo(new ALockOperationInfo(
                                    42000, ""));
                }
            }
        }


        // The iterator gets the list itself, not a copy.
        m_iterator.setResult(p_resultList);
        for (ALockEntryResult lock : p_resultList)
        {
            // The flag only ever goes from true to false; it is never set back.
            if (!lock.successful())
            {
                m_successful = false;
                break;
            }
        }
    }
    
    /**
     * Returns the iterator.
     * 
     * @return the iterator.
     */
    public ALockResultIterator getIterator()
    {
        return m_iterator;
    }
}
