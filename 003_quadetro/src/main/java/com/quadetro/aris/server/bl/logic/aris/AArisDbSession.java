/*
 * Holds the per-login state of an ARIS-typed database session: the authenticated user, login data
 * and archive sequence info. It also keeps a data-layer database, database manager, context
 * factory, login method and external identity service, each created on demand. Use is counted in
 * two counters, internal and external; a close that leaves both at zero logs the session out of
 * its login session and sets both to -1. AOM sessions created here are tracked so closeAOMSessions
 * can close them all. Contexts are built on a given AOM session or, if none is given, on a new
 * writable one for the stored archive sequence info.
 */
package com.quadetro.aris.server.bl.logic.aris;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.versioning.IArchiveSequenceInfo;
import com.quadetro.aris.server.arisldap.AExternalIdentityServiceFactory;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IArisContextFactory;
import com.quadetro.aris.server.arisom.aris.IDirectContextFactory;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.ADatabaseManagerFactory;
import com.quadetro.aris.server.arisom.base.IContext;
import com.quadetro.aris.server.arisom.base.IDatabaseManager;
import com.quadetro.aris.server.arisom.base.ISession;
import com.quadetro.aris.server.arisomimpl.base.ADatabaseManager;
import com.quadetro.aris.server.bl.logic.aris.failover.ADbSessionInfo;
import com.quadetro.aris.server.bl.logic.aris.failover.ISessionFailoverSave;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.ATimeHelper;
import com.quadetro.aris.server.common.externalidentityservice.IExternalIdentityService;
import com.quadetro.aris.server.dlcustom.ADataLayerAccess;
import com.quadetro.aris.server.method.AMethodFactory;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.userauthentication.IAuthenticatedUser;
import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLDatabase;
import com.quadetro.dl.IDLDatabaseAccess;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AArisDbSession extends ADbSession implements IArisDbSession, IUserObjectManager.ISaveNotify {
	private IDatabaseManager m_databaseManager;
    private IAuthenticatedUser m_User;
    private IExternalIdentityService m_identityManagement;
    private IDLDatabase m_dldatabase;
    /**
     * Once markClosed sets it to -1, it is neither positive nor zero, so later close calls neither
     * decrement it nor log out a second time.
     */
    private int m_isInUseInternal;
    private int m_isInUseExternal;
    private ILoginData m_LoginInfo;
    private IArisContextFactory m_arisCtxFac;
    private IArchiveSequenceInfo m_archiveSequenceInfo;
	private IMethodInstance m_MethodInstance;
	/**
	 * AOM sessions opened through createAOMSession and not yet terminated; every access happens
	 * under this object's lock.
	 */
	private Set<ISession> m_AOMSessions = new HashSet<ISession>();

    /**
     * Besides storing state, hands the new id, login data and sequence info to the
     * ISessionFailoverSave plugin; the overload that takes an explicit id skips that step.
     */
    public AArisDbSession(IAuthenticatedUser USR, ILoginData loginInfo, IArchiveSequenceInfo archiveSequenceInfo) {
        super(loginInfo.getDatabaseName(), USR.getName(), ADbSessionType.TYPE_ARIS);
        m_User = USR;
        m_archiveSequenceInfo = archiveSequenceInfo;
        m_LoginInfo = loginInfo;
        
        //save session data for failover usage
        ISessionFailoverSave failoverSave = AServerRuntime.theInstance().getPluginManager().getPlugin(ISessionFailoverSave.class);        
        failoverSave.saveDbSession(new ADbSessionInfo(getDbSessionId(), loginInfo, archiveSequenceInfo));        
    }

    public AArisDbSession(long id, IAuthenticatedUser USR, ILoginData loginInfo, IArchiveSequenceInfo archiveSequenceInfo) {
    	 super(id, loginInfo.getDatabaseName(), USR.getName(), ADbSessionType.TYPE_ARIS);
         m_User = USR;
         m_archiveSequenceInfo = archiveSequenceInfo;
         m_LoginInfo = loginInfo;
	}
    
    //Increment "in use" state by internal calls;
    //Internal means every call that was issued with a specific db session on this db session
    public synchronized void incInternalUse() {
    	m_isInUseInternal ++;
    }
    
    //Increment "in use" state by external calls, ie getDbSession has been called within the same db session
    synchronized void incExternalUse() {
    	m_isInUseExternal ++;
    }
    
    /**
     * Never lowers the external count below zero, then tries the shared close; with internal 0 and
     * external 1, external drops to 0, the session logs out and both counters become -1.
     */
    synchronized void closeExternal() {
    	if ( m_isInUseExternal > 0 )
    		m_isInUseExternal--;

    	_close();
    }
    
    /**
     * Returns the method instance associated with this context's connection
     */
    public IMethodInstance getLoginMethod() {
		// Queried once and cached, using the filters, license key and locale in effect at the
		// first call.
		if ( m_MethodInstance == null) {
			IGUID selectedFilter = getLoginInfo().getFilter();
			IGUID[] systemFilters = getLoginInfo().getSystemFilters();
        	m_MethodInstance = AMethodFactory.create(getSession().getClientOEMProfile()).queryMethod(selectedFilter, systemFilters, getSession().getLicenseKey(), getSession().getLocale());
		}

		return m_MethodInstance;
	}

    /**
     * Counterpart of incInternalUse: with internal 2 and external 0, one close leaves 1 and the
     * session open, and a second close reaches 0 and logs out.
     */
    public synchronized void close() {
    	if (m_isInUseInternal > 0)
    		m_isInUseInternal --;
    	
    	_close();
    }
    
    private void _close() {
    	
        // Both counts must be zero, so a pending use of either kind keeps the session logged in.
        if (m_isInUseInternal == 0 && m_isInUseExternal == 0) {
            getSession().logoutDbSession(this);
            markClosed();
        }
    }
    
    private void markClosed() {
		m_isInUseExternal = -1;
		m_isInUseInternal = -1;
	}

    
	public ILoginData getLoginInfo() {
		return m_LoginInfo;
	}

	public IArchiveSequenceInfo getArchiveSequenceInfo() {
		return m_archiveSequenceInfo;
	}
	
    public IExternalIdentityService getExternalIdentityService() {
        return m_identityManagement;
    }

    @Override
    public synchronized void setLoginSession(ASession session) {
        super.setLoginSession(session);
        // Detaching from the login session also drops the identity service, so the next initialize
        // call builds a new one.
        if (null == session) {
            m_identityManagement = null;
        }
    }

    protected void initialize(ASession session, ILoginData logindata, String profileId, IArchiveSequenceInfo archiveSequenceInfo)
            throws ServerException {
        // The service can remain null when the data-layer database is absent or the lookup throws;
        // initialize then tries again on its next call.
        if(null == m_identityManagement) {
            m_identityManagement = createExternalIdentityService(session.getClientOEMProfile().getProfile());
        }
    }

    private IExternalIdentityService createExternalIdentityService(String profileId) {
        try {
            IDLDatabase arisDLDatabase = this.getArisDLDatabase();
            if(null == arisDLDatabase) {
                return null;
            }
            IExternalIdentityService eIdServiceAccess = AExternalIdentityServiceFactory
                    .createExternalIdentityServiceAccess(arisDLDatabase, profileId);
            return eIdServiceAccess;
        } catch (DLException e) {
            // A DLException is logged and turned into null, so callers of
            // getExternalIdentityService must handle null.
            Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "cannot be", e);
            return null;
        }
    }

    public IAuthenticatedUser getUser() {
        return m_User;
    }

    public synchronized IDLDatabase getArisDLDatabase()
            throws DLException {
        // Looked up by this session's ARIS database name under the "aris" key and kept for later
        // calls.
        if (m_dldatabase == null) 
            m_dldatabase = ADataLayerAccess.theDLManager().getDatabaseCatalog().getDatabase(this.getArisDbName(), "aris");
        return m_dldatabase;
    }

    public synchronized IDLDatabaseAccess getArisDBAccess() 
    throws DLException {
    	return getArisDLDatabase().getDatabaseAccess();
    }
    
    private synchronized IDatabaseManager getDatabaseManager() {
    	if (m_databaseManager == null) {
    		// Created lazily; closeAOMSessions resets it to null, so the next use creates a fresh
    		// manager.
    		m_databaseManager = new ADatabaseManagerFactory().createDatabaseManager(ADatabaseManager.class.getName(), null);
    	}
    	return m_databaseManager;
    }

    public synchronized IContext createDirectContext(ISession session) {
    	IDirectContextFactory ctxFactory = (IDirectContextFactory)getDatabaseManager().getContextFactory("com.quadetro.aris.server.arisomimpl.base.ADirectContextFactory");

    	// The AOM session created here is tracked in m_AOMSessions and is closed with the others
    	// by closeAOMSessions.
    	if (session == null) {
    		session = createAOMSession(getArchiveSequenceInfo());
    	}
    	return ctxFactory.createDirectContext(session);
    }
    
    //create aom session for a dbsession
    public synchronized ISession createAOMSession(IArchiveSequenceInfo ask) {
    	return createAOMSession(ask, ISession.SessionModificationType.WRITABLE);
    }
    
    public synchronized ISession createAOMSession(IArchiveSequenceInfo sequenceInfo, ISession.SessionModificationType modType) {
    	// Opens the database by the login's database name; each new session is added to the
    	// tracking set so it can be closed later.
    	ISession session = getDatabaseManager().getDatabase("ArisServer", getLoginInfo().getDatabaseName()).createSession(sequenceInfo, modType);
		m_AOMSessions.add(session);
		return session;
	}
    
    public synchronized void terminateAOMSession(ISession session) {
    	// Closes before removing, so if close throws, the session stays in the set and
    	// closeAOMSessions will try it again.
    	session.close();
    	m_AOMSessions.remove(session);
    }
    public synchronized IArisContext createArisContext(ISession session) {
    	if (session == null) {
    		session = createAOMSession(getArchiveSequenceInfo());
    	}
    	IArisContextFactory ctxFactory = getArisCtxFactory(getDatabaseManager());
    	IArisContext aCtx = null;
		// An AAOMException is logged and null is returned instead of thrown, so callers need a
		// null check.
		try {
			ILoginData loginData = getLoginInfo();
			aCtx = ctxFactory.createArisContext(session, m_User, loginData.getFilter(), loginData.getSystemFilters(), getSession().getLicenseKey(), getSession().getLocale(), 
					ATimeHelper.createTimeZone(getSession().getClientInfo().m_ClientTimeZone), ALocaleConverter.getLocale(loginData.getDbLanguageID()), getSession().getClientOEMProfile(),getExternalIdentityService());
		} catch (AAOMException e) {
			Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Unable to create a database context", e);
		}
		return aCtx;
    }

    public synchronized IArisContext createArisContext(ISession session, IGUID filterToUse) {
    	// A null filter or the NULL GUID falls back to the single-argument overload, which uses
    	// only the login filters; any other filter is passed in addition to them.
    	if (!(filterToUse == null || AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().equals(filterToUse))) {
			if (session == null) {
				session = createAOMSession(getArchiveSequenceInfo());
			}
			IArisContextFactory ctxFactory = getArisCtxFactory(getDatabaseManager());
			IArisContext aCtx = null;
			try {
				ILoginData loginData = getLoginInfo();
				aCtx = ctxFactory.createArisContext(session, m_User, loginData.getFilter(), loginData.getSystemFilters(), filterToUse, getSession().getLicenseKey(), getSession().getLocale(),
						ATimeHelper.createTimeZone(getSession().getClientInfo().m_ClientTimeZone), ALocaleConverter.getLocale(loginData.getDbLanguageID()), getSession().getClientOEMProfile(),getExternalIdentityService());
			} catch (AAOMException e) {
				Logger.getLogger("com.quadetro.aris.server.CannotBe")
						.log(Level.SEVERE, "Unable to create a database context", e);
			}
			return aCtx;
		} else {
			return createArisContext(session);
		}
		
    }
    
    private IArisContextFactory getArisCtxFactory(IDatabaseManager databaseManager) {
    	// Fetched on the first call; later calls return the stored factory, whatever manager they
    	// pass.
    	if (m_arisCtxFac == null)
    		m_arisCtxFac = (IArisContextFactory) databaseManager.getContextFactory("com.quadetro.aris.server.arisomimpl.base.AArisContextFactory");
    	
    	return m_arisCtxFac;
	}

	/* (non-Javadoc)
	 * @see com.quadetro.aris.server.ul.aris.IUserObjectManager.ISaveNotify#saveDone()
	 */
	public void saveDone() {
	}
	
	/**
	 * Close failures are ignored so that one failing session does not stop the rest. The set is
	 * then cleared and the manager dropped, so later AOM sessions and contexts use a new manager.
	 */
	protected synchronized void closeAOMSessions() {
		for( ISession session : m_AOMSessions ) {
			try {
				session.close();
			} catch (Exception e) {
				// ignore
			}
		}
		m_AOMSessions.clear();
		m_databaseManager = null;
	}

	

}
