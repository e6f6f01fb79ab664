package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Common base for unlock jobs; adds the admin unlock flag that subclasses pass on to the locking
 * service.
 */
class AActionUnlockBase extends AActionBase
{
    private boolean m_adminUnlock;
    
    /**
     * Constuctor.
     * 
     * @param p_sessionId the active session id
     * @param p_oids the oids to lock/unlock.
     * @param p_jobName the human readable job name of this action
     * @param p_adminUnlock true to perform an admin unlock.
     */
    AActionUnlockBase(long p_sessionId, IOID[] p_oids, String p_jobName, boolean p_adminUnlock)
    {
        super(p_sessionId, p_oids, p_jobName);
        m_adminUnlock = p_adminUnlock;
    }
    
    /**
     * Returns the admin unlock flag.
     * 
     * @return the flag.
     */
    protected boolean isAdminUnlock()
    {
        // Fixed at construction; the flag is never changed afterwards.
        return m_adminUnlock;
    }
}
