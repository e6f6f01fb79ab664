/*
 * Lists and kills user sessions on the public and private business servers that the site admin
 * service reports. getSessions asks each server in turn for its sessions. It converts each raw
 * session record, with its client details, database logins and running server tasks, into an
 * ASessionInfo tied to that server. killSession takes such an object back and uses the server and
 * the per-server session number it carries, so it only works with objects produced here.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType;
import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.cltech.common.core.ariscommon.eClientType;
import com.quadetro.aris.cltech.common.core.sessionadministration.VDBSession;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.siteadmin.AClientInfo;
import com.quadetro.aris.common.siteadmin.AClientType;
import com.quadetro.aris.common.siteadmin.ADbInfo;
import com.quadetro.aris.common.siteadmin.ALoginDbInfo;
import com.quadetro.aris.common.siteadmin.AServerTaskInfo;
import com.quadetro.aris.common.siteadmin.ISessionInfo;
import com.quadetro.aris.common.siteadmin.ISessionManagement;
import com.quadetro.aris.common.siteadmin.exCannotKillOwnSession;
import com.quadetro.utils.guidgen.AGUID;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class ASessionManagement implements ISessionManagement
{

	private ISiteAdminBI m_SiteAdmin;

	public ASessionManagement(ISiteAdminBI siteAdmin)
	{
		m_SiteAdmin = siteAdmin;
	}

	public ISessionInfo[] getSessions()
	{
		// Only business server services are queried, so dispatchers and other service types never
		// contribute sessions.
		List<AServiceSystemInfo> bss = AHelper.getServiceInfos(m_SiteAdmin, Arrays.asList(new eServiceType[] {
			eServiceType.ARIS_PUBLIC_BUSINESS_SERVER, eServiceType.ARIS_PRIVATE_BUSINESS_SERVER
		}));

		List<ASessionInfo> resultVector = new ArrayList<ASessionInfo>();
		for (int curBSCount = 0; curBSCount < bss.size(); curBSCount++)
		{
			AServiceSystemInfo curBsInfo = bss.get(curBSCount);
			try
			{
				VSession[] sessions = m_SiteAdmin.getSessions(new VServiceInfo(curBsInfo.getServerID(), curBsInfo
						.getServiceID()));
				for (VSession element : sessions)
				{
					VClientInfo clientInfo = element.m_oClientInfo;
					AClientInfo oClientInfo = new AClientInfo(
											new AGUID(clientInfo.m_ClientID.m_Data),
											clientInfo.m_ClientText,
											clientInfo.m_ClientTimeZone,
											ALocaleConverter.getLocale(clientInfo.m_GUILocale),
											clientInfo.m_HostName,
											clientInfo.m_IPAddr,
											clientInfo.m_LicenseKey,
											clientInfo.m_User,
											clientInfo.m_ClientType == eClientType.WIN ? AClientType.WIN_CLIENT
													: AClientType.WEB_CLIENT,
											AOEMProfile.createProfile(clientInfo.m_ClientOEMProfile),
											clientInfo.m_ClientVersion);
					VDBSession[] dbSessions = element.m_listDBSessions;
					ALoginDbInfo[] oDBInfos = new ALoginDbInfo[dbSessions.length];
					for (int curCount = 0; curCount < dbSessions.length; curCount++)
					{
						VDBSession dbSession = dbSessions[curCount];
						// One login entry per database session, keeping the database session ID,
						// the user, and the database name with its schema.
						oDBInfos[curCount] = new ALoginDbInfo(dbSession.m_nDBSessionID,
								dbSession.m_sUserName,
								new ADbInfo(dbSession.m_sDBName, dbSession.m_sDbSchema));
					}
					String[] serverTasks = element.m_listRunningServerTasks;
					AServerTaskInfo[] oServerTaskInfos = new AServerTaskInfo[serverTasks.length];
					for (int curCount = 0; curCount < serverTasks.length; curCount++)
					{
						String serverTask = serverTasks[curCount];
						oServerTaskInfos[curCount] = new AServerTaskInfo(serverTask);
					}
					// The unique ID offsets the server's session number by the server's position
					// in the list times 100000; for example, session 42 on the third server (index
					// 2) gets 200042, while its session number stays 42.
					resultVector
							.add(new ASessionInfo(curBsInfo, element.m_nSessionID, oClientInfo,
									oDBInfos, oServerTaskInfos,
									element.m_nSessionID + curBSCount * 100000L));
				}
			}
			catch (exServerNotExists e)
			{
				// A failure for one server is only logged and the loop goes on with the next
				// server, so the result can be partial or empty.
				ADebug.printStackTrace(e);
			}
			catch (exServiceNotExists e)
			{
				ADebug.printStackTrace(e);
			}
			catch (exWrongServiceType e)
			{
				ADebug.printStackTrace(e);
			}
		}
		return resultVector.toArray(new ISessionInfo[resultVector.size()]);
	}

	public void killSession(ISessionInfo sessionInfo) throws exCannotKillOwnSession
	{
		// The cast limits this to ASessionInfo objects such as those from getSessions; any other
		// ISessionInfo implementation fails with ClassCastException.
		ASessionInfo oASessionInfo = (ASessionInfo) sessionInfo;
		try
		{
			// The kill is addressed by the server's own session number, not by the derived unique
			// ID.
			m_SiteAdmin.killSession(new VServiceInfo(
					oASessionInfo.getBSInfo().getServerID(), oASessionInfo.getBSInfo().getServiceID()),
					oASessionInfo.getSessionID());
		}
		catch (exServerNotExists e)
		{
			// A missing server, a missing service or a wrong service type is only logged, so the
			// call returns normally without a kill.
			ADebug.printStackTrace(e);
		}
		catch (exServiceNotExists e)
		{
			ADebug.printStackTrace(e);
		}
		catch (exWrongServiceType e)
		{
			ADebug.printStackTrace(e);
		}
		catch (com.quadetro.aris.cltech.common.core.adminagent.exCannotKillOwnSession e)
		{
			// The agent's refusal to kill the caller's own session is rethrown as the common
			// exception type, keeping the agent's exception as cause.
			throw (exCannotKillOwnSession) new exCannotKillOwnSession().initCause(e);
		}

	}

}
