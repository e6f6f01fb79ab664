/*
 * Serializable record of a session ID and its client info, and the argument type of
 * ISessionFailoverSave.saveSession.
 */
package com.quadetro.aris.server.bl.logic.aris.failover;

import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;

import java.io.Serializable;

public class ASessionInfo implements Serializable 
{
    private static final long serialVersionUID = 1L;

    private long sessionID;
    /**
     * Serializing needs the held VClientInfo to be serializable as well.
     */
    private VClientInfo clientInfo;

    public ASessionInfo(long sessionID, VClientInfo clientInfo)
    {
       this.sessionID = sessionID;
       this.clientInfo = clientInfo;
    }

    public long getSessionID() 
    {
        return this.sessionID;
    }
 
    public VClientInfo getClientInfo()
    {
        return this.clientInfo;
    }
}
