/*
 * Represents a business server service and mirrors its client sessions; AService.createService
 * builds it for type values 3 and 4. AService.refresh stores the new state and then calls
 * additionalRefresh, which rebuilds the session map from the site admin when the service is alive
 * and empties it otherwise. killSession ends one session on the server and drops it locally, and
 * getSessions lets callers walk the current map. Sessions are only known after a refresh, so
 * killSession refuses any id that has not been fetched yet.
 */
package com.quadetro.aris.client.components.siteadmin.logic.services;

import com.quadetro.aris.client.components.siteadmin.logic.AAdminToolException;
import com.quadetro.aris.client.components.siteadmin.logic.AServerSubject;
import com.quadetro.aris.client.components.siteadmin.logic.AServiceInfo;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ADatabaseSession;
import com.quadetro.aris.client.components.siteadmin.logic.services.sessions.ASession;
import com.quadetro.aris.client.components.siteadmin.properties.AAdminToolBundle;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.databaseadministration.DbInfo;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.cscommon.filetransfer.AFTP;

import java.io.File;
import java.util.Iterator;
import java.util.TreeMap;

/**
 * The business manager is currently a public business server.
 */
public final class ABlManager extends AService
{
	/**
	 * Maps each session id, boxed as Long, to its ASession. Because this is a TreeMap, the values
	 * come back in ascending id order.
	 */
	private TreeMap m_sessionList = new TreeMap(); // <Long(session_id),
												   // ASession>
    
    public ABlManager(AServerSubject p_parent, AServiceInfo p_serviceInfo)
	{
		super(p_parent, p_serviceInfo);
	}

	public String getName()
	{
		return AAdminToolBundle.getBundle().getString("BUSINESS_MANAGER.NAME.ZZZ"); 
	}

    public eServiceType getServiceType()
	{
		return eServiceType.ARIS_PUBLIC_BUSINESS_SERVER;
	}

	/**
	 * Returns a live iterator over the map, not a copy. killSession and refreshes change the map,
	 * so finish iterating before calling either of them.
	 */
	public Iterator getSessions()
	{
		return m_sessionList.values().iterator();
	}
    
    public void download(VFileInfo p_systemLog, File p_dbFile)
        throws AAdminToolException
    {
        if (p_dbFile == null)
        {
            throw new IllegalArgumentException("The argument 'dbFile' must not be null!");
        }

        try
        {
            IFileTransferBI ls_FileTransfer = getSiteAdmin().downloadSystemFile(p_systemLog);

            new AFTP(ls_FileTransfer).getFile(p_dbFile);
        }
        catch (Exception p_Exc)
        {
            throw new AAdminToolException(AAdminToolBundle.getBundle().formatString(
              "DOWNLOAD.ERROR_DIALOG.UNKNOWN_ERROR_MESSAGE.ERR", new String[0]), p_Exc);
        }
    }
	
	public void killSession(long p_lSessionId)
		throws AAdminToolException
    {
		if (!isAlive())
        {
            throw new IllegalStateException(
				"You must not call this method for services that are not alive!");
        }
		// The id must be in the last fetched list, so a session started on the server after the
		// latest refresh is rejected here. Both precondition failures are thrown before the try
		// block and reach the caller unwrapped.
		if (!m_sessionList.containsKey(new Long(p_lSessionId)))
        {
            throw new IllegalArgumentException("This BL-Manager has no session with id = '"
                + p_lSessionId + "'!");
        }
		
		try
		{
			getSiteAdmin().killSession(
				new VServiceInfo(getServerId(), getServiceId()), 
				p_lSessionId);

			// The local entry is removed only after the server call returns, so a failed kill
			// leaves the session listed.
			m_sessionList.remove(new Long(p_lSessionId));
            notifyObservers();
        }
		catch (Exception p_Exc)
		{
			// Wraps any failure, including one thrown while observers are notified, with the
			// session id as the message argument.
			throw new AAdminToolException(
				AAdminToolBundle.getBundle().formatString("BUSINESS_MANAGER.MESSAGES.KILL_SESSION_ERROR.ERR", 
                	new String[] { new Long(p_lSessionId).toString()}), p_Exc);
        }
    }

	/**
	 * Called from AService.refresh right after the new state is stored; a service that is not
	 * alive keeps no sessions.
	 */
	void additionalRefresh()
		throws AAdminToolException
	{
		if (isAlive())
		{
			refreshSessionList();
		}
		else
		{
			m_sessionList.clear();
		}
	}

	private void refreshSessionList()
		throws AAdminToolException
    {
		if (!isAlive())
        {
            throw new IllegalStateException(
				"You must not call this method for services that are not alive!");
        }
    
		try
		{
			// Because the map is cleared first, a failure part way through leaves only the
			// sessions added before it.
			m_sessionList.clear();
			
			VSession[] ls_LastSessionList = null;

			try
			{
				ls_LastSessionList = getSiteAdmin().getSessions(
					new VServiceInfo(getServerId(), getServiceId()));
			}
			catch (Exception p_e)
			{
				// A failed fetch counts as no sessions: the map stays empty and no exception
				// reaches the caller.
				ls_LastSessionList = new VSession[0];
			}

			for (int ls_SessIt = 0; ls_SessIt < ls_LastSessionList.length; ls_SessIt++)
			{
				VSession ls_VSession = ls_LastSessionList[ls_SessIt];

				ASession ls_NewSession = new ASession(this, ls_VSession.m_nSessionID,
											   ls_VSession.m_oClientInfo.m_ClientType, 
											   ls_VSession.m_oClientInfo.m_LicenseKey, 
											   ls_VSession.m_oClientInfo.m_ClientText, 
											   ls_VSession.m_oClientInfo.m_GUILocale);

				// Each database session becomes an ADatabaseSession attached to its client
				// session, carrying the user name and a DbInfo built from the database name and
				// schema.
				for (int ls_DbSessIt = 0; ls_DbSessIt < ls_LastSessionList[ls_SessIt].m_listDBSessions.length; ls_DbSessIt++)
				{
					VDBSession ls_VDBSession = ls_LastSessionList[ls_SessIt].m_listDBSessions[ls_DbSessIt];

					ADatabaseSession ls_NewDbSession = new ADatabaseSession(
							ls_VDBSession.m_nDBSessionID, ls_VDBSession.m_sUserName,
							new DbInfo(ls_VDBSession.m_sDBName, ls_VDBSession.m_sDbSchema));

					ls_NewSession.addDatabaseSession(ls_NewDbSession);
				}

				// If the server list holds the same session id twice, the later entry replaces the
				// earlier one.
				m_sessionList.put(new Long(ls_NewSession.getSessionId()), ls_NewSession);
			}
		}
		catch (Exception p_Exc)
		{
			// Any other error while building the entries is wrapped with this service's id as the
			// message argument.
			throw new AAdminToolException(
				AAdminToolBundle.getBundle().formatString("BUSINESS_MANAGER.MESSAGES.GET_SESSION_LIST_ERROR.ERR", 
				new String[] {new Long(getServiceId()).toString()}), p_Exc);
		}
    }
}
