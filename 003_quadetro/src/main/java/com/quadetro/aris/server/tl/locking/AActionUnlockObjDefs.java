package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Job that unlocks object definitions, optionally as an admin unlock.
 */
class AActionUnlockObjDefs extends AActionUnlockBase
{
    /**
     * Constructor.
     * 
     * @param p_sessionId the active session id
     * @param p_oids the oids to lock/unlock.
     * @param p_adminUnlock true to perform an admin unlock.
     */
    AActionUnlockObjDefs(long p_sessionId, IOID[] p_oids, boolean p_adminUnlock)
    {
        super(p_sessionId, p_oids, "Object unlock action", p_adminUnlock);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.common.AAction#run()
     */
    @Override
    public void run()
    {
        // The outcome is reported through this action's progress object.
        getLockingService().unlockObjDefs(getProgress(), getOIDs(), isAdminUnlock());
    }
}
