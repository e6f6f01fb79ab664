/*
 * Serializable record of a database session's ID, login data and archive sequence info, and the
 * argument type of ISessionFailoverSave.saveDbSession; fields are set only in the constructor.
 */
package com.quadetro.aris.server.bl.logic.aris.failover;

import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.bl.logic.aris.ILoginData;

import java.io.Serializable;

public class ADbSessionInfo implements Serializable 
{
    private static final long serialVersionUID = 1L;
    
    private long dbSessionID;
    /**
     * Serializing succeeds only if the held ILoginData and IArchiveSequenceInfo objects are
     * serializable too.
     */
    private ILoginData loginInfo;
    private IArchiveSequenceInfo archiveSequenceInfo;
    
    public ADbSessionInfo(long dbSessionID, ILoginData loginInfo, IArchiveSequenceInfo archiveSequenceInfo) 
    {
        this.dbSessionID = dbSessionID;
        this.loginInfo = loginInfo;
        this.archiveSequenceInfo = archiveSequenceInfo;
    }
    
    public long getDbSessionID() 
    {
        return this.dbSessionID;
    }
    
    public ILoginData getLoginInfo() 
    {
        return this.loginInfo;
    }
    
    public IArchiveSequenceInfo getArchiveSequenceInfo() 
    {
        return this.archiveSequenceInfo;
    }
}
