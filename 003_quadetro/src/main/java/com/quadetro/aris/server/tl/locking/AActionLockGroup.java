package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.locking.ALockingService;

/**
 * Job that locks groups; the recursion flag, lock action type and object definition flag are
 * passed unchanged to the locking service.
 */
class AActionLockGroup extends AActionBase
{
    private boolean m_bRecursive;
    private ALockingService.eLockActionType m_lockActionType;
    private boolean m_bIncludeObjDefs;
    
    /**
     * Constuctor.
     * 
     * @param p_sessionId the active session id
     * @param p_oids the oids to lock/unlock.
     * @param p_bRecursive true to lock recursive.
     * @param p_lockActionType defines which models to lock.
     * @param p_bIncludeObjDefs true to lock object definitions too.
     */
    AActionLockGroup(long p_sessionId, IOID[] p_oids, boolean p_bRecursive, 
            ALockingService.eLockActionType p_lockActionType, boolean p_bIncludeObjDefs)
    {
        super(p_sessionId, p_oids, "Group lock action");
        m_bRecursive = p_bRecursive;
        m_lockActionType = p_lockActionType;
        m_bIncludeObjDefs = p_bIncludeObjDefs;
    }
    /* (non-Javadoc)
     * @see com.quadetro.aris.server.common.AAction#run()
     */
    @Override
    public void run()
    {
        // The outcome is reported through this action's progress object, not returned.
        getLockingService().lockGroups(getProgress(), getOIDs(), m_bRecursive, m_lockActionType, m_bIncludeObjDefs);
    }
}
