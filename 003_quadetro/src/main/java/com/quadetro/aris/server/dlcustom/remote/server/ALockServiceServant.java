/*
 * Acts as the entry point of the remote lock-service interface: it wraps one ILSLockService, hands
 * out per-session adapters, and lazily builds one admin and one database-admin adapter, all
 * created through cltech factories for the profile given at construction. createSession turns
 * incoming Property pairs into Properties, opens a session with a destroy callback, wraps it in an
 * ASessionServant, and links callback and servant so the session adapter is deactivated when the
 * lock service destroys the session. The remaining methods report version, start time and DB home
 * properties, check the DBMS password, or forward shutdown to the lock service and server stop to
 * the stop notifier.
 */
package com.quadetro.aris.server.dlcustom.remote.server;

import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminBI;
import com.quadetro.aris.cltech.server.core.lockservice.DatabaseAdminFactory;
import com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI;
import com.quadetro.aris.cltech.server.core.lockservice.InternalError;
import com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminBI;
import com.quadetro.aris.cltech.server.core.lockservice.LockServiceAdminFactory;
import com.quadetro.aris.cltech.server.core.lockservice.Property;
import com.quadetro.aris.cltech.server.core.lockservice.SessionBI;
import com.quadetro.aris.cltech.server.core.lockservice.SessionFactory;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.server.common.corba.AObjectDeactivator;
import com.quadetro.aris.server.common.launch.IStopServerNotifier;
import com.quadetro.dl.ls.core.ADebug;
import com.quadetro.dl.ls.core.AUtil;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSInvalidSessionException;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ILSSession;

import java.util.Iterator;
import java.util.Properties;

/**
 * Servant of the lockservice interface, compliant with cltech (OMG-based) remote integration
 */

public class ALockServiceServant implements ILockServiceBI
{

    private static final long serialVersionUID = 2963262173371529961L;

    // prepared session key for IDL type "SE", used for sessions built from
    // this factory
    static final byte[] g_arSessionTypeId = new byte[] {
      (byte)'S', (byte)'E'
    };
    
    // IDL interface Id of sessions
    public static final String SESSION_INTF = "IDL:lockservice/Session:1.0";

    
    // Current underlying lockservice
    private ILSLockService m_lockService;

    // Current profile 
    private String m_Profile;

    // start time for monitoring
    private String m_sStartTime=null;

    // admin
    private LockServiceAdminBI m_lockServiceAdminBI;
    /**
     * Both admin adapters start null and are created on first request by the synchronized getters,
     * after which the same instance is returned for the servant's lifetime.
     */
    private DatabaseAdminBI m_databaseAdminBI;
    
    // abstract shutdown
    private IStopServerNotifier m_stopNotifier;
    
    /**
     * @param lockService
     * @param profile
     * @param stopifc
     */
    public ALockServiceServant(ILSLockService lockService, String profile, IStopServerNotifier stopifc)
    {
        m_lockService = lockService;
        // Captured once as milliseconds since the epoch in decimal text and reported unchanged by
        // getState.
        m_sStartTime = Long.toString(System.currentTimeMillis());
        m_Profile = profile;
        m_stopNotifier = stopifc;
    }

    /**
     * return version info of lockservice
     */
    public String getVersion()
    {
        return m_lockService.getVersion();
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.cltech.server.core.lockservice.ILockServiceBI#getDBHomeProperties()
     */
    public synchronized Property[] getDBHomeProperties()
    {
        if (ADebug.g_bDebug) ADebug.log(1, "Session.getDBHomeProperties()");
        
        Properties addProps = m_lockService.getDBHomeProperties();
        // The same conversion as in ADatabaseAdminServant: sized by size() and filled from
        // keySet(), so entries that exist only as defaults are left out and values that are not
        // strings become empty.
        Property[] retval = new Property [addProps.size()];
        int idx = 0;
        for (Iterator iter = addProps.keySet().iterator(); iter.hasNext();)
        {
            String key = (String)iter.next();
            String value = addProps.getProperty(key,"");
            retval[idx++] = new Property(key,value);
        }
        return retval;
    }

    /**
     * checks the DBMS password at the lockservice
     */
    public boolean checkDBMSPassword(String passwd) throws InternalError            
    {
        try
        {
            return m_lockService.checkDBMSPassword(passwd);
        }
        catch (ALSInternalErrorException e)
        {
            throw (InternalError) new InternalError(e.getMessage()).initCause(e);
        }
    }

    
    /**
     * Create new session for current profile
     */
    public synchronized SessionBI createSession(Property[] additionalProperties)
    {
        if (ADebug.g_bDebug) ADebug.log(1, "Session.createSession()");
        
        Properties arps = new Properties();
        // A repeated name overwrites the earlier value, and because Properties is a Hashtable a
        // null name or value throws NullPointerException; a null array fails at the length access.
        for (int i=0; i < additionalProperties.length; i++)
            arps.setProperty(additionalProperties[i].name, additionalProperties[i].value);
        
        // build real destroy notification callback object
        ADestroySessionNotify notify = new ADestroySessionNotify();
        
        // The callback is handed to the lock service before any servant exists; its null check
        // makes an early onDestroy do nothing until setServant runs below.
        ILSSession session = m_lockService.createSession(arps, notify);

        // make prepared session key
        byte[] arBytesSessionKey = null;
        byte[] arSessionKey = new byte[6];
        
        arSessionKey[0] = g_arSessionTypeId[0];
        arSessionKey[1] = g_arSessionTypeId[1];
        
        // session id only in last 4 bytes
        int nSID=0;
        try
        {
            // The session is already open at this point; if reading its ID fails, each of the
            // three lock-service exceptions is printed and rethrown as IllegalStateException, so
            // createSession declares no checked exceptions.
            nSID = session.getSessionID();
        }
        catch (ALSInternalErrorException e)
        {
            e.printStackTrace();
            throw new IllegalStateException(e.getMessage(), e);
        }
        catch (ALSInvalidSessionException e)
        {
            e.printStackTrace();
            throw new IllegalStateException(e.getMessage(), e);
        }
        catch (ALSLockServiceServerDownException e)
        {
            e.printStackTrace();
            throw new IllegalStateException(e.getMessage(), e);
        }
        
        AUtil.intToBytes(nSID, arSessionKey, 2);
        
        ASessionServant servant = new ASessionServant(session,m_Profile);

        // The adapter is built for this servant's profile, and the cast to IAdapter below relies
        // on the factory returning an object that also implements that interface.
        SessionBI sessionBI = SessionFactory.createAdapter(m_Profile, servant);
        
        // allow close/deactivate on session
        notify.setServant(servant);

        // automatic deactivate of the session adapter
        servant.addDeactivator(new AObjectDeactivator((IAdapter)sessionBI),servant);
        
        return sessionBI;
    }

    /**
     * Get lockservice administration interface  
     * @return LockServiceAdminBI instance
     */
    public synchronized LockServiceAdminBI getAdmin()
    {
        // The method is synchronized on this servant, so concurrent first calls create only one
        // adapter; getDatabaseAdmin follows the same pattern.
        if (m_lockServiceAdminBI == null)
        {
            ALockServiceAdminServant servant = new ALockServiceAdminServant(m_lockService);
            m_lockServiceAdminBI = LockServiceAdminFactory.createAdapter(m_Profile, servant);
        }

        return m_lockServiceAdminBI;
    }

    /**
     * Get database administration interface
     * @return DatabaseAdminBI instance
     */
    public synchronized DatabaseAdminBI getDatabaseAdmin() throws InternalError
    {
        if (m_databaseAdminBI == null)
        {
            ADatabaseAdminServant servant = new ADatabaseAdminServant(m_lockService);
            m_databaseAdminBI = DatabaseAdminFactory.createAdapter(m_Profile, servant);
        }
        
        return m_databaseAdminBI;
    }

    /**
     * Returning normally is the whole answer: a caller that reaches this method learns the servant
     * is reachable.
     */
    public void isAlive()
    {
        // doing nothing additionally when calling
    }

    /**
     * restart not supported, to raise restart of
     * container, use killServer()
     */
    public boolean restart()
    {
        return false;
    }
    
    

    public void shutdown()
    {
        // Closes the underlying lock service but does not stop the server; killServer goes through
        // the stop notifier instead.
        m_lockService.close();
    }

    /**
     * shutdown lockservice server from admin
     */
    public void killServer()
    {
        m_stopNotifier.stopServer();
    }
    
    //--------------------get state of server ------------------//
    public ValuePair[] getState() {
    	// Returns two entries: StartTime from construction and Version, which is fetched from the
    	// lock service on each call.
    	ValuePair[] valuePairRetVal = new ValuePair[2];
    	valuePairRetVal[0] = new ValuePair("StartTime",m_sStartTime);
    	valuePairRetVal[1] = new ValuePair("Version",getVersion());
        return valuePairRetVal;
    }

}
//end ALockServiceServant
