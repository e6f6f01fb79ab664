package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.locking.ALockingService;

/**
 * Job that unlocks groups. Recursion, lock action type and the admin flag are passed unchanged to
 * the locking service.
 */
class AActionUnlockGroups extends AActionUnlockBase
{
    private boolean m_bRecursive;
    private ALockingService.eLockActionType m_lockActionType;
    
    /**
     * Constructor.
     * 
     * @param p_sessionId the active session id
     * @param p_oids the oids to lock/unlock.
     * @param p_bRecursive true to lock recursive.
     * @param p_lockActionType defines which models to lock.
     * @param p_adminUnlock true to perform an admin unlock.
     */
    AActionUnlockGroups(long p_sessionId, IOID[] p_oids, boolean p_bRecursive, 
            ALockingService.eLockActionType p_lockActionType, boolean p_adminUnlock)
    {
        super(p_sessionId, p_oids, "Group unlock action", p_adminUnlock);
        m_bRecursive = p_bRecursive;
        m_lockActionType = p_lockActionType;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.common.AAction#run()
     */
    @Override
    public void run()
    {
        // The outcome is reported through this action's progress object, not returned.
        getLockingService().unlockGroups(getProgress(), getOIDs(), m_bRecursive, m_lockActionType, isAdminUnlock());
    }
}
