package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Job that locks object definitions; it takes no options beyond the OIDs.
 */
class AActionLockObjDefs extends AActionBase
{
    /**
     * Constuctor.
     * 
     * @param p_sessionId the active session id
     * @param p_oids the oids to lock/unlock.
     */
    AActionLockObjDefs(long p_sessionId, IOID[] p_oids)
    {
        super(p_sessionId, p_oids, "Object lock action");
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.common.AAction#run()
     */
    @Override
    public void run()
    {
        // The outcome is reported through this action's progress object.
        getLockingService().lockObjDefs(getProgress(), getOIDs());
    }
}
