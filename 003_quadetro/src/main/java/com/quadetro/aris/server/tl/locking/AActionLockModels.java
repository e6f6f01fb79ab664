package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;

/**
 * Job that locks models, optionally together with their object definitions.
 */
class AActionLockModels extends AActionBase
{
    private boolean m_bIncludeObjDefs;
    
    /**
     * Constuctor.
     * 
     * @param p_sessionId the active session id
     * @param p_oids the oids to lock/unlock.
     * @param p_bIncludeObjDefs true to operate on object definitions too.
     */
    AActionLockModels(long p_sessionId, IOID[] p_oids, boolean p_bIncludeObjDefs)
    {
        super(p_sessionId, p_oids, "Model lock action");
        m_bIncludeObjDefs = p_bIncludeObjDefs;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.common.AAction#run()
     */
    @Override
    public void run()
    {
        // The outcome is reported through this action's progress object.
        getLockingService().lockModels(getProgress(), getOIDs(), m_bIncludeObjDefs);
    }
}
