/*
 * Serves site admin requests for one client. Most database, backup, restore and configuration
 * calls go to the business server's server admin component; session, service, file and email
 * requests go to the local agent singletons. Forwarded calls reach the server through the
 * AServerConnection built in the constructor, which opens or reopens the business-server session
 * on demand. The sessionId parameters of these calls are not read; the connection's own session id
 * is sent instead. Failures pass through handleException, which rethrows ServerException and wraps
 * anything else in UnknownException. File transfers and archiving-sequence iterators handed to the
 * client are recorded, so that release, the last call, can destroy them and then close the
 * session.
 */
package com.quadetro.aris.server.adminagent.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession;
import com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.ValuePairInt;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ExtDbInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.VObjectInfo;
import com.quadetro.aris.cltech.common.core.databaseadministration.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferFactory;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorBI;
import com.quadetro.aris.cltech.common.core.versioningcommon.IASNDescIteratorFactory;
import com.quadetro.aris.cltech.common.core.versioningcommon.VArchivingSequenceFilter;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.server.adminagent.agent.AAgentManager;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.adminagent.session.AClientInfo;
import com.quadetro.aris.server.adminagent.session.ISessionInfo;
import com.quadetro.aris.server.common.AFileTransferPipe;
import com.quadetro.utils.crypt.APasswordHelper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ASiteAdminServant
implements ISiteAdminBI {
	
	/**
	 * Management of the Site Admin ServantState
	 */
    public void isAlive() {
    }

    /**
     * Cleanup runs in a fixed order: transfers, then iterators, then the session. A failing
     * destroy on one transfer or iterator is ignored, so the others are still destroyed; any other
     * exception is only logged.
     */
    public void release() {
    	try {
    		releaseFileTransfers ();
    		
    		for (IASNDescIteratorBI proxy : m_Iterators) {
    			try {
    				proxy.destroy ();
    			} catch (Throwable e) {
    				// Do NOTHING
    			}
    		}
    		m_Iterators.clear ();
    		
    		// Nulling the connection makes a second release skip this step.
    		if (m_oServerConnection != null) {
    			m_oServerConnection.releaseSession ();
    			m_oServerConnection = null;
    		}
    	} catch (Exception e) {
    		AUtils.logException(e);
    	}
    }

    /**
     * Only stores the client info; no session is opened until the first forwarded call.
     * sessionInfo must be an AClientInfo, since it is cast without a check. profile is kept for
     * building the client-side adapters of transfers and iterators.
     */
    public ASiteAdminServant (final ISessionInfo sessionInfo, final String profile) {
    	m_Profile = profile;
    	
    	m_oServerConnection = new AServerConnection (((AClientInfo)sessionInfo).getClientInfo ());
    }
    
	public boolean sendEmail (final VEmailInfo emailInfo) {
		return AArisAgent.theInstance ().sendEmail (emailInfo);
	}
	
	public void CreateDb (final long sessionId, final DbInfo oInfo)
		throws ServerException {
		try {
			// getConnection is called twice here. getServerAdmin and getSessionID each go through
			// getSession, which reuses the live session, so both refer to the same session unless
			// it dies in between.
			getConnection ().getServerAdmin ().CreateDb (getConnection ().getSessionID (), oInfo);
		} catch (Exception e) {
			handleException(e);
		}
	}

	public void CreateArchivedDb (final long sessionId, final DbInfo oInfo)
		throws ServerException {
		try {
			getConnection ().getServerAdmin ().CreateArchivedDb (getConnection ().getSessionID (), oInfo);
		} catch (Exception e) {
			handleException(e);
		}
	}

	/**
	 * A missing business server is not treated as an error: exServiceNotExists gives an empty
	 * array, while any other failure goes through handleException.
	 */
	public ExtDbInfo[] ListDbs(final long sessionId)
		throws ServerException {
		try {
			return getConnection ().getDbList ();
		} catch (exServiceNotExists e) {
			return new ExtDbInfo[0];
		} catch (Exception e) {
			handleException(e);
			// Never reached, since handleException always throws; the return only satisfies Java's
			// rule that a value be returned.
			return new ExtDbInfo[0];
		}
	}

	public void DeleteDb (final long sessionId, final DbInfo oInfo, final boolean bInUseOK)
		throws ServerException {
		try {
			getConnection ().getServerAdmin ().DeleteDb (getConnection ().getSessionID (), oInfo, bInUseOK);
		} catch (Exception e) {
			handleException(e);
		}
	}
	
	public void RenameDb (final long sessionId, final DbInfo oOldDbInfo, final String sNewName, final boolean bInUseOK)
		throws ServerException {
		try {
			getConnection ().getServerAdmin ().RenameDb (getConnection ().getSessionID (), oOldDbInfo, sNewName, bInUseOK);
		} catch (Exception e) {
			handleException(e);
		}
	}

	public void CopyDb (final long sessionId, final DbInfo oOldDbInfo, final String sNewName)
		throws ServerException {
		try {
			final long lContext = getConnection ().getSessionID ();
			getConnection ().getServerAdmin ().CopyDb (lContext, oOldDbInfo, sNewName);
		} catch (Exception e) {
			handleException(e);
		}
	}

	public VObjectInfo[] SemanticReorgDb (final long sessionId, final DbInfo oDbInfo, final int reserved)
		throws ServerException {
		try {
			// The reserved argument is not forwarded; the client's GUI locale from the stored
			// VClientInfo is sent in its place.
			final int locale = getConnection ().getClientInfo ().m_GUILocale;
			return getConnection ().getServerAdmin ().SemanticReorgDb (getConnection ().getSessionID (), oDbInfo, locale);
		} catch (Exception e) {
			handleException (e);
			throw new UnknownException ();
		}
	}

	public void MaintainDb (final long sessionId, final DbInfo dbInfo)
		throws ServerException {
		try {
			getConnection ().getServerAdmin ().MaintainDb(getConnection ().getSessionID(), dbInfo);
		} catch (Exception e) {
			handleException(e);
		} 
	}

	public IProgressResultsFileTransferBI BackupDatabase (final long sessionId, final DbInfo dbInfo)
			throws ServerException {
		
		try {
			final long lSession = getConnection ().getSessionID ();
			return getConnection ().getServerAdmin ().BackupDatabase (lSession, dbInfo);
		} catch (Exception e) {
			handleException(e);
		} 
		// Reached only in form: handleException always throws, so this throw, like the trailing
		// throws in the methods below, only satisfies Java's rule that the method end in a return
		// or throw.
		throw new UnknownException();
	}

	public IProgressResultsFileTransferBI BackupDatabaseArchive (final long sessionId, final DbInfo dbInfo, final int keyUnique)
			throws ServerException {
		try {
			final long lSession = getConnection ().getSessionID ();
			return getConnection ().getServerAdmin ().BackupDatabaseArchive (lSession, dbInfo, keyUnique);
		} catch (Exception e) {
			handleException (e);
		} 
		throw new UnknownException();
	}

	/**
	 * Rethrows a ServerException unchanged, so the client sees the server's own error. Anything
	 * else, for example a NullPointerException, is logged and wrapped in UnknownException. The
	 * method never returns normally.
	 */
	private void handleException (final Exception e)
		throws ServerException
	{
		if (e instanceof ServerException) {
			throw (ServerException) e;
		}
		
		AUtils.logException(e);
		throw new UnknownException(e);
	}
	
	public IProgressResultsFileTransferBI BackupDatabaseFull (final long sessionId, final DbInfo dbInfo, final int keyUnique)
			throws ServerException {
		
		try {
			final long lSession = getConnection ().getSessionID ();
			return getConnection ().getServerAdmin ().BackupDatabaseFull (lSession, dbInfo, keyUnique);
		} catch (Exception e) {
			handleException (e);
		} 
		throw new UnknownException();
	}

	public IFileTransferBI CreateFileTransfer (final long sessionId) throws ServerException {
		try {
			return getConnection ().getServerAdmin ().CreateFileTransfer (getConnection ().getSessionID ());
		} catch (Exception e) {
			handleException (e);
		} 
		throw new UnknownException();
	}

	/**
	 * tmpServerFilename and fileTransfer are passed on as given. The returned IProgressBI comes
	 * straight from the server admin and, unlike downloadSystemFile's transfer, is not recorded
	 * for release.
	 */
	public IProgressBI RestoreDb (final long sessionId, final String tmpServerFilename, final IFileTransferBI fileTransfer, final boolean bInUseOK)
			throws ServerException {
		try {
			final long lSession = getConnection ().getSessionID ();
			return getConnection ().getServerAdmin ().RestoreDb (lSession, tmpServerFilename, fileTransfer, bInUseOK);
		} catch (Exception e) {
			handleException(e);
		} 
		throw new UnknownException();
	}
	
	public IProgressBI RestoreDbArchive (final long sessionId, final String tmpServerFilename, final IFileTransferBI fileTransfer, final boolean bInUseOK) 
			throws ServerException {
		try {
			final long lSession = getConnection ().getSessionID ();
			return getConnection ().getServerAdmin ().RestoreDbArchive (lSession, tmpServerFilename, fileTransfer, bInUseOK);
		} catch (Exception e) {
			handleException (e);
		}
		throw new UnknownException ();
	}

	public IProgressBI RestoreDbFull (final long sessionId, final String tmpServerFilename, final IFileTransferBI fileTransfer, final boolean bInUseOK, final int customNameUsage)
		throws ServerException {
		try {
			final long lSession = getConnection ().getSessionID ();
			return getConnection ().getServerAdmin ().RestoreDbFull (lSession, tmpServerFilename, fileTransfer, bInUseOK, customNameUsage);
		} catch (Exception e) {
			handleException (e);
		} 
		throw new UnknownException ();
	}

	public IProgressBI RestoreDbBasic (final long sessionId, final String tmpServerFilename, final IFileTransferBI fileTransferBI, final boolean bInUseOK, int options)
			throws ServerException {
		try {
			final long lSession = getConnection ().getSessionID ();
			return getConnection ().getServerAdmin ().RestoreDbBasic (lSession, tmpServerFilename, fileTransferBI, bInUseOK, options);
		} catch (Exception e) { 
			handleException (e);
		}
		throw new UnknownException ();
	}
	
	public IProgressBI RestoreDbWithUserSymbols (final long sessionId, final String tmpServerFilename, IFileTransferBI fileTransfer, ValuePairInt[] userSymbols)
			throws ServerException
	{
		try {
			final long lSession = getConnection ().getSessionID ();
			return getConnection ().getServerAdmin ().RestoreDbWithUserSymbols (lSession, tmpServerFilename, fileTransfer, userSymbols);
		} catch (Exception e) {
			handleException (e);
		}
		throw new UnknownException ();
	}
	public void ChangeAdminUserPassword (final long sessionId, final String username, final String pwd) throws ServerException {
		try {
			// The name check ignores case, so siteadmin or SiteAdmin also takes this branch, which
			// never touches the connection.
			if (username.equalsIgnoreCase ("SITEADMIN")) {
				// the SITEADMIN password is kept in the server settings

				// decrypt the given password
				final String cleangivenPassword = APasswordHelper.decryptPassword(pwd);				
				// Only the result of decryptPassword reaches APropertiesManager, which applies
				// AOneWayPasswordHelper.crypt before storing it in the server settings.
				APropertiesManager.theInstance ().changePwd (cleangivenPassword);
			} else {
				// Any other admin user is handled by the server admin, which receives pwd exactly
				// as the client sent it, without the decrypt step.
				getConnection ().getServerAdmin ().ChangeAdminUserPassword (getConnection ().getSessionID (), username, pwd);
			}
		} catch (Exception e) {
			handleException(e);
		}
	}

	public boolean TestAdminUserPassword (final long sessionId, final String userName, final String sPassword) throws ServerException {
		try {
			if (userName.equalsIgnoreCase ("SITEADMIN")) {
				// we test the given password against the stored Site Admin Password 

				// decrypt the given password
				final String cleangivenPassword = APasswordHelper.decryptPassword(sPassword);
				
				// testPwd returns false when no site admin password is stored, so an unset
				// password never matches.
				return APropertiesManager.theInstance ().testPwd (cleangivenPassword);
				
			} else {
				return getConnection ().getServerAdmin ().TestAdminUserPassword (getConnection ().getSessionID (), userName, sPassword);
			}
		} catch (Exception e) {
			handleException(e);
		}
		throw new UnknownException ();
	}

	public boolean testUserPassword(final long sessionId, final DbInfo dbInfo, final String sUser, final String sPassword, final boolean doGroupCheck) 
			throws ServerException
	{
		try {
			// The group check flag and credentials go to the server admin as received; only the
			// session id is replaced by the connection's own.
			return getConnection ().getServerAdmin ().testUserPassword (getConnection ().getSessionID (), dbInfo, sUser, sPassword, doGroupCheck);
		} catch (Exception e) {
			handleException(e);
		}
		throw new UnknownException ();
	}

	public IFileTransferBI CreateConfigFileTransfer(final long sessionId) throws ServerException {
		try {
			return getConnection ().getServerAdmin ().CreateConfigFileTransfer(getConnection ().getSessionID ());
		} catch (Exception e) {
			handleException(e);
		} 
		throw new UnknownException ();
	}

	public IFileTransferBI BackupConfig (final long sessionId) throws ServerException {
		try {
			return getConnection ().getServerAdmin ().BackupConfig(getConnection ().getSessionID ());
		} catch (Exception e) {
			handleException(e);
		}
		throw new UnknownException ();
	}
	
	public void RestoreConfig (final long sessionId, final IFileTransferBI fileTransferBI)
		throws ServerException {
		try {
			getConnection ().getServerAdmin ().RestoreConfig (getConnection ().getSessionID (), fileTransferBI);
		} catch (Exception e) {
			handleException(e);
		}
	}

	public ValuePairInt[] RestoreMergeConfig(final long sessionId, final IFileTransferBI fileTransferBI, int reserved)
		throws ServerException 
	{
		try {
			return getConnection ().getServerAdmin ().RestoreMergeConfig (getConnection ().getSessionID (), fileTransferBI, reserved);
		} catch (Exception e) {
			handleException(e);
		}
		throw new UnknownException ();
	}

	public VFileInfo[] getFileInfos () {
		return AAgentManager.theInstance ().getFileInfos ();
	}

	public IFileTransferBI downloadSystemFile (final VFileInfo fileinfo) {
		try {
			// The agent's transfer is wrapped first in AFileTransferPipe and then in the
			// profile-specific adapter. The adapter, not the original, is returned and recorded so
			// release can destroy it.
			final IFileTransferBI original = AAgentManager.theInstance ().downloadSystemFile (fileinfo);
			final AFileTransferPipe pipe = new AFileTransferPipe (original);
			
			final IFileTransferBI bi = IFileTransferFactory.createAdapter(m_Profile, pipe);
			addFileTransfer (bi);
			return bi;
		} catch (Exception e) {
			AUtils.logException(e);
			throw new UnknownException(e);
		}
	}
	

	public ValuePair[] getDatabaseState(final long lSessionID, final DbInfo dbInfo) throws ServerException   {
		try {
			return getConnection ().getServerAdmin ().getDatabaseState(getConnection ().getSessionID (), dbInfo);
		} catch (Exception e) {
			handleException (e);
		}
		throw new UnknownException ();
	}

	public IASNDescIteratorBI getArchivingSequenceDescriptions(final long sessionId, final DbInfo dbinfo, final VArchivingSequenceFilter filter)
			throws ServerException {
		try {
			// The server's iterator is wrapped in AASNDescIteratorPipe and then in the profile
			// adapter; the adapter is kept in m_Iterators so release destroys it.
			final IASNDescIteratorBI original = getConnection ().getServerAdmin ().getArchivingSequenceDescriptions(getConnection ().getSessionID (), dbinfo, filter);
			final IASNDescIteratorBI pipe = new AASNDescIteratorPipe(original);
			
			final IASNDescIteratorBI bi = IASNDescIteratorFactory.createAdapter(m_Profile, pipe);
			m_Iterators.add (bi);
			return bi;
			
		} catch (Exception e) {
				handleException (e);
			}
		throw new UnknownException ();
	}
	
	public int getLatestArchivingSequenceNumber(final long sessionId, final DbInfo dbInfo) throws ServerException {
		try {
			return getConnection ().getServerAdmin ().getLatestArchivingSequenceNumber(getConnection ().getSessionID(), dbInfo);
		} catch (Exception e) {
			handleException (e);
		}
		throw new UnknownException ();
	}

	/**
	 * Session listing, killing and service queries go to AAgentManager and need no business-server
	 * session, apart from the own-session check in killSession.
	 */
	public VSession[] getSessions(VServiceInfo serviceInfo) throws exServerNotExists, exServiceNotExists, exWrongServiceType {
        return AAgentManager.theInstance().getSessions(serviceInfo);
    }

    public void killSession(VServiceInfo serviceInfo, long sessionId) throws exServerNotExists, exServiceNotExists, exWrongServiceType, exCannotKillOwnSession {
    	
    	// Compares against the session this servant uses, so a client cannot kill it through here.
    	// If no session exists yet, getSessionID opens one first.
    	try {
	    	if (sessionId == getConnection ().getSessionID ()) {
	    		throw new exCannotKillOwnSession ();
	    	}
    	} catch (ServerException se) {
    		// the own session id could not be determined
    		AUtils.logException(se);
    	}
    	
        // Reached when the ids differ, or when the own id could not be found and the failure was
        // logged; the kill then goes ahead.
        AAgentManager.theInstance().killSession(serviceInfo, sessionId);
    }

    public VSystemState[] getSystemState() {
        // A failure in the agent is logged and rethrown as UnknownException, since this method
        // declares no checked exceptions.
        try {
			return AAgentManager.theInstance().getSystemState();
		} catch (Exception e) {
			AUtils.logException(e);
			throw new UnknownException(e);
		}
    }

    public IBaseServiceBI getBaseService(eServiceType type) throws exServiceNotExists {
        return AAgentManager.theInstance().findBaseService(type);
    }

    public eServiceState getServiceState(VServiceInfo serviceInfo) throws exServerNotExists, exServiceNotExists {
		return AAgentManager.theInstance().getServiceState(serviceInfo);
    }

	private void addFileTransfer (final IFileTransferBI bi) {
		m_oFileTransfers.add (bi);
	}
	
	/**
	 * Destroys each recorded transfer, ignoring individual failures, then empties the list, so a
	 * second call finds nothing to destroy.
	 */
	private void releaseFileTransfers () {
		for (IFileTransferBI bi : m_oFileTransfers) {
			try {
				bi.destroy ();
			} catch (Exception e) {
				// Do NOTHING
			}
		}
		m_oFileTransfers.clear ();
	}
	
	/**
	 * Every forwarded call reads the connection through here; after release it returns null.
	 */
	private AServerConnection getConnection () {
		return m_oServerConnection;
	}

	/**
	 * A set, so the same adapter is held only once; entries are removed only when release clears
	 * it.
	 */
	private Set<IASNDescIteratorBI> m_Iterators = new HashSet<IASNDescIteratorBI> ();
	/**
	 * Client profile passed to createAdapter when wrapping transfers and iterators.
	 */
	private String m_Profile = null;
    private AServerConnection m_oServerConnection = null; 
	/**
	 * Transfers handed out by downloadSystemFile, held until release destroys them.
	 */
	private List<IFileTransferBI> m_oFileTransfers = new ArrayList<IFileTransferBI> ();
	
}
