/*
 * Keeps a process-wide registry of database sessions keyed by a numeric id, so callers holding
 * only the id can find the session again. Each new instance takes its id from the
 * sequence-generator plugin unless one is passed in, and registers itself in its constructor. A
 * lookup that misses runs a failover restore and then retries once. Removal is left to callers
 * through removeDbSession. The logged-in session is attached after construction through
 * setLoginSession and must be set before getSession is called.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.server.bl.logic.aris.failover.ISequenceGenerator;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.failover.ASessionFailoverRestore;
import com.quadetro.utils.Assertions;

import java.io.Serializable;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public abstract class ADbSession implements Serializable, IDbSession
{
    /**
     * Synchronized wrapper, so single get, put and remove calls are thread-safe even from the
     * unsynchronized getDbSession.
     */
    private static final Map<Long,ADbSession> m_DbSessions = Collections.synchronizedMap(new HashMap<Long, ADbSession>());

    private static synchronized long createDbSessionId()
    {
        ISequenceGenerator ser = AServerRuntime.theInstance().getPluginManager().getPlugin(ISequenceGenerator.class);
        return ser.getNextVal();
    }
    
    public static ADbSession getDbSession(long lDbSessionId)
    {
        ADbSession dbSession = m_DbSessions.get(lDbSessionId);
        if(dbSession == null)
        {
            // On a miss the failover restore runs and the map is read again; if the id is still
            // unknown, null is returned.
            ASessionFailoverRestore.restore();
            dbSession = m_DbSessions.get(lDbSessionId);
        }
        return dbSession;
    }

    private static synchronized void addDbSession(ADbSession dbSession)
    {
        if(dbSession != null)
        {
            // The assertion fails when an id is registered twice, because put then returns the
            // session already stored under that id.
            Assertions.assertTrue(m_DbSessions.put(dbSession.getDbSessionId(), dbSession) == null, "illegal dbsessionid. already in use");
        }
    }

    public static synchronized void removeDbSession(ADbSession dbSession)
    {
        if(dbSession != null)
        {
            m_DbSessions.remove(dbSession.getDbSessionId());
        }
    }
    
    
    private final long m_lDbSessionId;
    private final String m_sArisDBName;
    private final String m_sUserName;
    private ADbSessionType m_Type;
    private ASession m_LoggedInSession;
    
    protected ADbSession(String dbName, String userName, ADbSessionType sessionType)
    {
        this(createDbSessionId(), dbName, userName, sessionType);
    }
    
    protected ADbSession(long lDbSessionId, String dbName, String userName, ADbSessionType sessionType)
    {
        m_lDbSessionId = lDbSessionId;
        m_sArisDBName = dbName;
        m_sUserName = userName;
        m_Type = sessionType;
        
        // Registering here makes every instance findable by id as soon as this constructor
        // returns, including instances built through the id-taking constructor.
        addDbSession(this);
    }
    
    public synchronized void setLoginSession(ASession loginSession)
    {
        m_LoggedInSession = loginSession;
    }
    
    public long getDbSessionId()
    {
        return m_lDbSessionId;
    }
    
    public ADbSessionType getType()
    {
        return m_Type;
    }
    
    public String getDbServerName()
    {
        return "ArisServer";
    }
    
    public String getArisDbName()
    {
        return m_sArisDBName;
    }
    
    public String getUserName()
    {
        return m_sUserName;
    }
    
    public abstract void release();
    
    public ASession getSession()
    {
        // Requires setLoginSession to have been called first.
        ADebug.Assert(m_LoggedInSession != null);
        return m_LoggedInSession;
    }
}
