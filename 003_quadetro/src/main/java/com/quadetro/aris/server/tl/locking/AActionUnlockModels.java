package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Job that unlocks models, optionally as an admin unlock.
 */
class AActionUnlockModels extends AActionUnlockBase
{
    /**
     * Constructor.
     * 
     * @param p_sessionId the active session id
     * @param p_oids the oids to lock/unlock.
     * @param p_adminUnlock true to perform an admin unlock.
     */
    AActionUnlockModels(long p_sessionId, IOID[] p_oids, boolean p_adminUnlock)
    {
        super(p_sessionId, p_oids, "Model unlock action", p_adminUnlock);
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.common.AAction#run()
     */
    @Override
    public void run()
    {
        // The outcome is reported through this action's progress object.
        getLockingService().unlockModels(getProgress(), getOIDs(), isAdminUnlock());
    }
}
