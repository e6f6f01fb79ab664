package com.quadetro.aris.server.bl.logic.consolidation;

import com.quadetro.aris.common.AException;

/**
 * Tells a consolidation controller to start consolidating.
 * 
 */
public interface IConsolidateController
{
    /**
     * Consolidates.
     * 
     * @return <code>true</code>, if success, <code>false</code> if failure
     * @throws AException if an unexpected error occurs
     */
    public boolean consolidate() throws AException;
    
    /**
     * Returns the overall duration.
     * 
     * @return the overall duration of the consolidation.
     */
    public long getDuration();
    
    /**
     * Returns the overall duration as a human-readable string.
     * 
     * @return a human-readable duration.
     */
    public String getDurationAsString();
    
    /**
     * Cleans up the controller's resources.
     */
    public void cleanUp();
    
    /**
     * Returns the logfile name
     * 
     * @return the logfile name
     */
    public String getLogFileName();
}
