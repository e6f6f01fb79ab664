package com.quadetro.aris.server.tl.locking;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aris.ASession;
import com.quadetro.aris.server.bl.logic.locking.ALockingService;
import com.quadetro.aris.server.common.AAction;

/**
 * Base of the lock and unlock jobs. Each action owns its own locking service for the session id,
 * one progress object that collects the outcome, and the OIDs to work on.
 */
class AActionBase extends AAction
{
    private ALockingService m_service;
    private ALockProgress m_progress = new ALockProgress();
    private IOID[] m_OIDs;
    
    /**
     * Constuctor.
     * 
     * @param p_sessionId the active session id
     * @param p_oids the oids to lock/unlock.
     * @param p_jobName the human readable job name of this action
     */
    AActionBase(long p_sessionId, IOID[] p_oids, String p_jobName)
    {
        super(p_jobName);
        // Created per action, so two actions never share a locking service instance.
        m_service = new ALockingService(p_sessionId);
        // The array is kept by reference, so later changes by the caller are seen when run
        // executes.
        m_OIDs = p_oids;
    }
    
    /**
     * Returns the {@link ALockingService} of this action.
     * 
     * @return the locking service.
     */
    final ALockingService getLockingService()
    {
        return m_service;
    }
    
    /**
     * Returns the {@link ALockProgress} of this action.
     * 
     * @return the lock progress.
     */
    final ALockProgress getProgress()
    {
        return m_progress;
    }
    
    /**
     * Returns the {@link ASession} of this action.
     * 
     * @return the session.
     */
    final ASession getSession()
    {
        return getLockingService().getDbSession().getSession();
    }
    
    /**
     * Returns the array of <code>IOID</code>s for this action.
     * 
     * @return the oids.
     */
    final IOID[] getOIDs()
    {
        return m_OIDs;
    }
}
