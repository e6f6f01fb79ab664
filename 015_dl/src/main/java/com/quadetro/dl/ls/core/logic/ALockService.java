/*
 * Serves as the lock service and its admin interface. It hands out numbered sessions and keeps
 * them in a map keyed by session ID. It reports locks, sessions and transactions by reading the
 * databases and sessions reachable through the server context. The session counter is read from
 * the properties manager registered in the name service under the server name plus
 * "/dl.ls.propman", and each new session writes the next counter value back, so that manager must
 * be registered before construction. Every access to the session map holds this object's monitor,
 * and the listing methods copy the sessions under that lock and build their results outside it.
 */
package com.quadetro.dl.ls.core.logic;

import com.quadetro.dl.ADLTimerCreator;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.ls.core.IDatabaseAdmin;
import com.quadetro.dl.ls.core.IDestroySessionNotify;
import com.quadetro.dl.ls.core.ILSLockService;
import com.quadetro.dl.ls.core.ILSLockServiceAdmin;
import com.quadetro.dl.ls.core.logic.dbadmin.IDatabaseEngineStopper;
import com.quadetro.dl.ls.core.logic.props.ALockServicePropertiesManager;
import com.quadetro.dl.ls.core.logic.props.APropertiesHelper;
import com.quadetro.dl.shared.ALSDatabaseConnectionIssue;
import com.quadetro.dl.shared.ALSDatabaseNotFoundException;
import com.quadetro.dl.shared.ALSInternalErrorException;
import com.quadetro.dl.shared.ALSInvalidSessionException;
import com.quadetro.dl.shared.ALSLockOwnerInfo;
import com.quadetro.dl.shared.ALSLockServiceServerDownException;
import com.quadetro.dl.shared.ALSLockedRecordInfo;
import com.quadetro.dl.shared.ALSRecord;
import com.quadetro.dl.shared.ALSSessionInfo;
import com.quadetro.dl.shared.ALSTransactionInfo;
import com.quadetro.dl.shared.ILSSession;
import com.quadetro.dl.util.AJNameService;
import com.quadetro.dl.util.AMemory;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

@SuppressWarnings("deprecation")
class ALockService implements ILSLockService, ILSLockServiceAdmin {
	/**
	 * Live sessions keyed by session ID; read and changed only while holding this object's
	 * monitor.
	 */
	private Map<Integer, ASession> m_mapSession;
	private AServerContext m_serverContext;
	/**
	 * Next session ID to hand out; it comes from the stored lssid property and is reset to 1 when
	 * incrementing wraps negative.
	 */
	private int m_nSessionCounter;
	private IDatabaseEngineStopper m_databaseEngineStopper;
	private IDLSystem m_system;

	public ALockService(IDLSystem sys, AServerContext context, IDatabaseEngineStopper dbStopper) {
		m_system = sys;
		m_serverContext = context;
		m_databaseEngineStopper = dbStopper; // may be a DoNothing Object if DBMS is managed externally and not owned by the LockService
		m_mapSession = new HashMap<Integer, ASession>();
		// Overwritten right away by initSessionCounter, which falls back to 1 only when the
		// property is absent.
		m_nSessionCounter = 1;
                // read the session counter from the lock service properties
                initSessionCounter();


                
		// Registers a shared timer only when none is registered yet, so later instances in the
		// same process reuse the first one.
		if (AJNameService.theInstance().get("dl.timer") == null) {
		    // use the timer implementation provided by ADLTimerCreator
			AJNameService.theInstance().set("dl.timer", ADLTimerCreator.getInstance().createTimer(true));
		}
	}
	
	public Properties getDBHomeProperties() {
		return APropertiesHelper.getProperties(this.m_serverContext.getServerName());
	}
	
	/**
	 * Empty and null passwords are rejected before the database admin is reached, and a
	 * DLException from the admin is rethrown as ALSInternalErrorException with the cause kept.
	 */
	public void changeDBMSPassword(String newPassword) throws ALSInternalErrorException {
		if (newPassword == null || newPassword.length() == 0)
			throw new ALSInternalErrorException("password must not consist of 0 characters");

		try {
			IDatabaseAdmin dbadmin = getDatabaseAdmin();
			dbadmin.changeDBMSPassword(newPassword);
		} catch (DLException e) {
			throw new ALSInternalErrorException(e.getMessage(), e);
		}
	}

	public boolean checkDBMSPassword(String password) throws ALSInternalErrorException {
		// Compares against the admin password entry of the server's properties; for a non-null
		// argument a missing entry gives false, since equals with null is false.
		Properties p = APropertiesHelper.getProperties(this.m_serverContext.getServerName());
		
	    String cur_pwd = p.getProperty("arisadm_pwd");
		return password.equals(cur_pwd);
	}

	public String getVersion() {
		return "ARIS Lock Service " + m_system.getApplicationVersionText();
	}

	public String getServerName() {
		return m_serverContext.getServerName();
	}

	/**
	 * Synchronized so that ID assignment, counter persistence and the map insert happen together
	 * for each call.
	 */
	public synchronized ILSSession createSession(Properties p, IDestroySessionNotify listener) {
		// The current counter becomes this session's ID and the counter moves on; at
		// Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE, which is reset to 1, so the
		// session after ID 2147483647 is followed by ID 1.
		int sessID = m_nSessionCounter++;
		if (m_nSessionCounter < 0)
			m_nSessionCounter = 1; // counter overflow
			    
            // update the session counter property
            ALockServicePropertiesManager mgr = (ALockServicePropertiesManager) AJNameService.theInstance().get(getServerName() + "/" + "dl.ls.propman");
            Properties props = mgr.getProperties();
            // Stores the next ID rather than the one just issued, so a restarted service continues
            // from here through initSessionCounter.
            props.setProperty("lssid", "" + m_nSessionCounter);
        try
        {
            mgr.save();
        }
        catch (ALockServicePropertiesManager.ALockServicePropertiesManagerException exc)
        {
            // A failed save is only logged; the session is still created and the in-memory counter
            // stays advanced.
            Logger.getLogger("com.quadetro.dl.Exceptions").log(Level.WARNING, "could not write lockservice properties file");
        }		
        	
        // Timeout in milliseconds from the caller's properties, 60000 when absent; a non-numeric
        // value throws NumberFormatException after the counter has already been advanced and
        // saved.
        int localTimeOut = Integer.parseInt(p.getProperty("appserver.timeout", "60000" /* default in ms */));

        // Name shown in session listings, "UNKNOWN" when the caller gives none; the transaction
        // trace flag read next comes from the lock service properties, not from the caller's.
        String appServerName = p.getProperty("appserver.name", "UNKNOWN");

        // trace transaction details
        boolean ta_debug_info = Boolean.valueOf(props.getProperty("ls.traceta", "false")).booleanValue();

        // create the session
		ASession newSession = new ASession(m_serverContext, sessID, localTimeOut, appServerName, listener, ta_debug_info);

        // The map entry is added only after the session is constructed; removeSession takes it out
        // again.
        m_mapSession.put(new Integer(sessID), newSession);
        
		return newSession;
	}

	public ILSLockServiceAdmin getAdmin() throws ALSInternalErrorException {
		return this;
	}
	
	public IDatabaseAdmin getDatabaseAdmin() throws ALSInternalErrorException {
		return m_serverContext.getDatabaseAdmin();
	}

	/**
	 * All databases are closed first, and only then is the stopper asked to stop the engine.
	 */
	public void close() {
		m_serverContext.getDatabaseManager().closeAll();
		m_databaseEngineStopper.stopDatabaseEngine();
	}

	public ILSSession getSession(int nSessionID) {
		// Boxing happens outside the lock because only the map lookup needs the monitor; an
		// unknown ID returns null.
		Integer key = new Integer(nSessionID);		
		synchronized (this) {
			return m_mapSession.get(key);
		}
	}

	/**
	 * Builds one entry per locked node of the given database, each carrying the owner infos of all
	 * its locks in PD, UX, DX order; a connection problem and an unknown database ID both surface
	 * as ALSDatabaseNotFoundException.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ALSLockedRecordInfo[] listCurrentLocks(int dDatabaseId)
		throws ALSDatabaseNotFoundException {
		ADatabase database = null;
		try {
			database = m_serverContext.getDatabaseManager().findDatabase(dDatabaseId);
		} catch (ALSDatabaseConnectionIssue e) {
			e.printStackTrace();
			throw new ALSDatabaseNotFoundException(e);
		}
		if (database == null)
			throw new ALSDatabaseNotFoundException();

		// Stays empty if reading the locked nodes fails, so that failure is printed and yields an
		// empty result instead of an exception.
		ANode[] lockedNodes = new ANode[0];
		try {
			lockedNodes = database.getLockedNodes();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		// List of ALSLockedRecordInfo's
		List<ALSLockedRecordInfo> liLockedRecordInfos = new LinkedList<ALSLockedRecordInfo>();
		
		// For every locked node
		for (ANode node : lockedNodes) {
			// Get the corresponding record info
			ALSRecord recordInfo = node.getRecord();
			List liLockOwnerInfos = new LinkedList();
			for (ALock lock : node.getLocks()) {
				ALSLockOwnerInfo[] ownerInfos = lock.getLockOwnerInfos();
				// Fill temporary list with one instance of ALSLockOwnerInfo for every TA on that lock
				for (ALSLockOwnerInfo lockOwnerInfo : ownerInfos) {
					liLockOwnerInfos.add(lockOwnerInfo);
				}
			}
			// Get the lock owner info's back into a simple array
			ALSLockOwnerInfo[] arrLockOwnerInfos = (ALSLockOwnerInfo[]) liLockOwnerInfos.toArray(new ALSLockOwnerInfo[liLockOwnerInfos.size()]);
			liLockedRecordInfos.add(new ALSLockedRecordInfo(recordInfo, arrLockOwnerInfos));
		}
		
		// return the array of ALSLockedRecordInfo's
		ALSLockedRecordInfo[] lockedRecordInfos = liLockedRecordInfos.toArray(new ALSLockedRecordInfo[liLockedRecordInfos.size()]);
		
		return lockedRecordInfos;
	}

	/**
	 * Sessions are copied under the monitor so the info objects are built without holding it;
	 * their order follows the HashMap's iteration.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public ALSSessionInfo[] listCurrentSessions() {
		List sessions;
		synchronized (this) {
			sessions = new LinkedList(m_mapSession.values());
		}
		ALSSessionInfo[] result = new ALSSessionInfo[sessions.size()];
		Iterator i = sessions.iterator();
		int count = 0;
		while (i.hasNext()) {
			ASession session = (ASession) i.next();
			result[count++] = new ALSSessionInfo(session.getSessionID(),
				session.getAppServerName(), session.getTimeOutInterval());
		}
		return result;
	}

	public void setTraceLevel(int nLevel) {
		throw new UnsupportedOperationException("todo");
	}

	/**
	 * One entry per transaction of every session, taken from a copy of the session map made under
	 * the monitor.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public ALSTransactionInfo[] listCurrentTransactions() {
		List sessions;
		synchronized (this) {
			sessions = new LinkedList(m_mapSession.values());
		}
		List transactions = new LinkedList();
		Iterator i = sessions.iterator();
		while (i.hasNext()) {
			ASession session = (ASession) i.next();
			for (ATransaction ta : session.listTransactions()) {
				transactions.add(new ALSTransactionInfo(session.getSessionID(), ta.getCreationTimeStamp(),
					ta.getClientText(), ta.getMachine(), ta.getDatabase().getName(), ta.getCallStack()));
			}
		}

		return (ALSTransactionInfo[]) transactions.toArray(new ALSTransactionInfo[transactions.size()]);
	}

	public String showMemory() {
		// Lists the three AMemory figures, each followed by M, for example "Memory: -Xmx = 1024M,
		// total = 256M, used = 120M".
		return new StringBuffer(100)
			.append("Memory: -Xmx = ").append(AMemory.getMaxMem()).append('M') 
			.append(", total = ").append(AMemory.getTotalMem()).append('M') 
			.append(", used = ").append(AMemory.getUsedMem()).append('M')
			.toString();
	}
	
	
	/**
	 * If reading the ID fails, the error is printed and key 0 is used, which removes nothing
	 * unless a session was stored under 0.
	 */
	public synchronized void removeSession(ILSSession session)
	{
		int nSessionID = 0;
		try 
		{
			nSessionID = session.getSessionID();
		} catch (ALSInternalErrorException e){e.printStackTrace();}
		  catch (ALSInvalidSessionException e){e.printStackTrace();}
		  catch (ALSLockServiceServerDownException e){e.printStackTrace();}
		
		
		Integer sessionID = new Integer(nSessionID); 		
		m_mapSession.remove(sessionID);
	}


    
    
    /** 
     * set the m_nSessionCounter member to the one read from the properties
     */
    private void initSessionCounter()
    {
        Properties props = this.getLockServiceProperties();
        String counterString = props.getProperty("lssid", "1");
        
        // A non-numeric stored value throws NumberFormatException out of the constructor.
        m_nSessionCounter = Integer.parseInt(counterString); 
    }
    

	public void setSchemaVersion(int databaseId, String schemaVersionOfProgram, int databaseVersion) {
		m_serverContext.getDatabaseManager().setSchemaVersion(databaseId, schemaVersionOfProgram, databaseVersion);
	}

	public String getCustomProperty(String name) throws ALSInternalErrorException {
		Properties props = getLockServiceProperties();
		// Returns null when no property of that name exists.
		return props.getProperty(name);
	}

	public void setCustomProperty(String name, String value) throws ALSInternalErrorException {
        ALockServicePropertiesManager mgr = getLockServicePropertiesManager();
        // The value is set in memory before saving, so after a failed save it stays visible to
        // getCustomProperty while the exception is thrown.
        mgr.getProperties().setProperty(name, value);
        try {
			mgr.save();
		} catch (ALockServicePropertiesManager.ALockServicePropertiesManagerException e) {
			throw new ALSInternalErrorException(e.getMessage(), e);
		}
	}

	private Properties getLockServiceProperties() {
		return getLockServicePropertiesManager().getProperties();
	}

	private ALockServicePropertiesManager getLockServicePropertiesManager() {
		// Looked up by server name on every call; the factory registers this manager before the
		// service is constructed.
		return (ALockServicePropertiesManager) AJNameService.theInstance().get(getServerName() + "/" + "dl.ls.propman");
	}
}
