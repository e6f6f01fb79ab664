/*
 * Opens an authenticated session at an admin agent over CORBA and serves site administration
 * through it. The constructor looks up the agent and logs in with user, password, locale and OEM
 * profile. It then starts a keep-alive for the new session and obtains the site admin service from
 * it, which every other method works on. Callers get system state as a flat list of services and
 * can download config, log or accounting files from the hosts as one zip. They also get database,
 * password, session and configuration managers that share the service and the session ID; shutdown
 * stops the keep-alive.
 */
package com.quadetro.aris.cscommon.siteadmin;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHelper;
import com.quadetro.aris.cltech.common.core.adminagent.VAgentClientInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.eFileType;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword;
import com.quadetro.aris.cltech.common.core.ariscommon.VComponentVersion;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.AOEMProfile;
import com.quadetro.aris.common.cl.framework.core.ACLMode;
import com.quadetro.aris.common.cl.framework.core.AClientProfileData;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.common.corba.IServerPorts;
import com.quadetro.aris.common.siteadmin.AServiceState;
import com.quadetro.aris.common.siteadmin.ASystemFile;
import com.quadetro.aris.common.siteadmin.IDatabaseManagement;
import com.quadetro.aris.common.siteadmin.IPasswordManagement;
import com.quadetro.aris.common.siteadmin.IServiceInfo;
import com.quadetro.aris.common.siteadmin.ISessionManagement;
import com.quadetro.aris.common.siteadmin.ISiteAdmin;
import com.quadetro.aris.common.siteadmin.ISysConfigManagement;
import com.quadetro.aris.common.siteadmin.exAuthorizationFailed;
import com.quadetro.aris.common.siteadmin.exInvalidLicense;
import com.quadetro.aris.cscommon.AClientInfoCreater;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.utils.compress.AZipFile;
import com.quadetro.utils.crypt.APasswordHelper;
import com.quadetro.utils.locale.ALocaleConverter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * ISiteAdmin implementation working on a session at the admin agent
 */
public final class ASiteAdmin implements ISiteAdmin
{
	/**
	 * Host given to the constructor, both for the lookup and as reported by getSiteAdminHost.
	 */
	private String m_SiteAdminHost;

	/**
	 * Site admin service obtained from the login session; package-visible and passed to each
	 * manager object created below.
	 */
	ISiteAdminBI m_SiteAdmin;

	private IAdminAgentBI m_adminAgent;

	/**
	 * Keeps the agent session alive until shutdown switches it off.
	 */
	private AKeepAliveSession m_keepAliveSession;

	public static final int REMOTE_PORT;
	static
	{
		REMOTE_PORT = IServerPorts.AGENT;
	}

	public static final int LOCAL_PORT;
	static
	{
		LOCAL_PORT = IServerPorts.LOCAL_AGENT;
	}

	private String m_tempDir;

	/**
	 * ID of the agent session, passed to the managers that need it.
	 */
	private long m_sessionID;

	/**
	 * Numeric locale ID derived from the constructor's Locale, used for the login and for database
	 * management.
	 */
	private int m_GUILocaleId;

	public ASiteAdmin(String host, int port, String password, String userName, Locale locale, String tempDir,
			AOEMProfile oemProfile)
			throws exAuthorizationFailed, exInvalidLicense
	{
		m_tempDir = tempDir;
		m_SiteAdminHost = host;
		AClientProfileData profile = new AClientProfileData();
		profile.setHost(m_SiteAdminHost);
		profile.setPort(port);
		profile.setKey("ArisAdminAgent");
		profile.setCLMode(ACLMode.CORBA);
		// The agent is found by the fixed key ArisAdminAgent at the given host and port in CORBA
		// mode, then narrowed to its admin interface.
		m_adminAgent = IAdminAgentHelper.narrow(AServantLocator.lookup(profile));
		VSessionInfo oSessionInfo = new VSessionInfo();
		String clientDescription = "SiteAdmin Client";
		// The locale is converted to its numeric ID and back, so the login carries the locale as
		// the converter maps it.
		m_GUILocaleId = ALocaleConverter.getLocaleId(locale);
		// The client info carries a fresh client ID from the agent, no component versions and a
		// fixed description, and the password is passed encrypted.
		oSessionInfo.setCLIENT(new VAgentClientInfo(AClientInfoCreater.createClientInfo(
				m_adminAgent.createNewClientID(),
				ALocaleConverter.getLocale(m_GUILocaleId), userName, new VComponentVersion[0],
				clientDescription, oemProfile), APasswordHelper.encryptPassword(password)));
		ISessionBI oSession;
		try
		{
			oSession = m_adminAgent.createSession(oSessionInfo);
		}
		catch (exInvalidPassword e)
		{
			// A rejected password surfaces as exAuthorizationFailed and a rejected license key as
			// exInvalidLicense, each keeping the agent's exception as cause.
			throw (exAuthorizationFailed) new exAuthorizationFailed().initCause(e);
		}
		catch (exInvalidLicenseKey e)
		{
			throw (exInvalidLicense) new exInvalidLicense().initCause(e);
		}
		m_sessionID = oSession.getID();
		// The keep-alive is started as soon as the session exists and runs until shutdown.
		m_keepAliveSession = new AKeepAliveSession(oSession);
		m_keepAliveSession.start();
		m_SiteAdmin = ISiteAdminHelper.narrow(oSession.getService());
	}

	public void shutdown()
	{
		// Only stops the keep-alive loop; the session itself is not closed here.
		m_keepAliveSession.setRun(false);
	}

	public IServiceInfo[] getSystemState()
	{
		List<IServiceInfo> serviceStates = new ArrayList<IServiceInfo>();
		// Each host contributes one entry per service, so the result is flattened across hosts;
		// for example, two hosts with three services each give six entries.
		for (VSystemState systemState : m_SiteAdmin.getSystemState())
		{
			for (VServiceState serviceState : systemState.ServiceStates)
			{
				AServiceInfo serviceSystemInfo = new AServiceInfo(systemState.HostName, serviceState.Name,
						toState(serviceState.State));
				serviceStates.add(serviceSystemInfo);
				// The service's name-value details are attached to its entry.
				for (ValuePair curPair : serviceState.ValuePairs)
				{
					serviceSystemInfo.addDetailedInfo(curPair.key, curPair.value);
				}
			}

		}
		return serviceStates.toArray(new IServiceInfo[serviceStates.size()]);
	}

	/**
	 * Maps each agent state to the state of the same name; any state not listed, including null,
	 * becomes UNKNOWN.
	 */
	private AServiceState toState(eServiceState serviceState)
	{
		if (serviceState == eServiceState.ABORTED)
		{
			return AServiceState.ABORTED;
		}
		if (serviceState == eServiceState.ABORTING)
		{
			return AServiceState.ABORTING;
		}
		if (serviceState == eServiceState.STARTING)
		{
			return AServiceState.STARTING;
		}
		if (serviceState == eServiceState.STARTED)
		{
			return AServiceState.STARTED;
		}
		if (serviceState == eServiceState.STOPPED)
		{
			return AServiceState.STOPPED;
		}
		if (serviceState == eServiceState.STOPPING)
		{
			return AServiceState.STOPPING;
		}
		if (serviceState == eServiceState.SUSPENDED)
		{
			return AServiceState.SUSPENDED;
		}
		if (serviceState == eServiceState.SUSPENDING)
		{
			return AServiceState.SUSPENDING;
		}
		return AServiceState.UNKNOWN;
	}

	public String getSiteAdminHost()
	{
		return m_SiteAdminHost;
	}

	public File downloadSystemFile(ASystemFile fileType, File targetDirectory) throws IOException
	{

		// Config and log files come from business servers and the dispatcher, accounting files
		// only from the dispatcher; any other file type returns null without downloading.
		if (fileType == ASystemFile.CONFIGS)
		{
			return downloadAndZipFiles(new eServiceType[] {
				eServiceType.ARIS_PUBLIC_BUSINESS_SERVER, eServiceType.ARIS_PRIVATE_BUSINESS_SERVER,
				eServiceType.ARIS_SERVER_DISPATCHER
			},
					eFileType.CONFIG, "config.zip", targetDirectory);
		}
		else if (fileType == ASystemFile.LOGS)
		{
			return downloadAndZipFiles(new eServiceType[] {
				eServiceType.ARIS_PUBLIC_BUSINESS_SERVER, eServiceType.ARIS_PRIVATE_BUSINESS_SERVER,
				eServiceType.ARIS_SERVER_DISPATCHER
			},
					eFileType.LOG, "log.zip", targetDirectory);
		}
		else if (fileType == ASystemFile.ACCOUNTING)
		{
			return downloadAndZipFiles(new eServiceType[] {
				eServiceType.ARIS_SERVER_DISPATCHER
			},
					eFileType.ACCOUNTING, "accounting.zip", targetDirectory);
		}
		return null;
	}

	private File downloadAndZipFiles(eServiceType[] serviceTypes, eFileType fileType, String outputFilename,
			File targetDirectory)
			throws IOException
	{
		// Working folder below the temp dir, made distinct per call by the current time in
		// milliseconds.
		File tempDir = new File(getTempDir() + File.separator + "download" + System.currentTimeMillis());
		// If the folder cannot be created, for example because it already exists, nothing is
		// downloaded and null is returned.
		if (!tempDir.mkdirs())
		{
			return null;
		}
		List<AServiceSystemInfo> bss = AHelper.getServiceInfos(m_SiteAdmin, Arrays.asList(serviceTypes));
		// Keeps only the first service seen per host name, because files are fetched per server
		// host; for example, two business servers on hostA and a dispatcher on hostB give two
		// downloads.
		Set<String> hostnames = new HashSet<String>(bss.size());
		List<AServiceSystemInfo> uniqueServices = new ArrayList<AServiceSystemInfo>();
		for (AServiceSystemInfo curBs : bss)
		{
			boolean added = hostnames.add(curBs.getHost());
			if (added)
			{
				uniqueServices.add(curBs);
			}
		}
		List<File> downloadedFiles = new ArrayList<File>();
		for (AServiceSystemInfo curBs : uniqueServices)
		{
			File tempDirFile = new File(tempDir, curBs.getHost());
			tempDirFile.mkdirs();
			downloadedFiles.add(tempDirFile);
			// The download is addressed by server ID and file type, and the file lands in a
			// subfolder named after the host.
			IFileTransferBI fileTransferInstance = m_SiteAdmin.downloadSystemFile(new VFileInfo(curBs.getServerID(),
					fileType));
			File outputFile = new File(tempDirFile, outputFilename);
			new AFTP(fileTransferInstance).getFile(outputFile);
			downloadedFiles.add(outputFile);
		}
		// Zips the whole working folder, with paths relative to it, into the target directory
		// under the same name each per-host file uses.
		AZipFile.genZip(new File[] {
			tempDir
		},
				targetDirectory.getAbsolutePath() + File.separator + outputFilename, tempDir);
		// Deletion runs backwards because each host folder was added before its file, so files go
		// before the folders holding them and each folder is empty when deleted.
		for (int curcount = downloadedFiles.size() - 1; curcount >= 0; curcount--)
		{
			File curFile = downloadedFiles.get(curcount);
			curFile.delete();
		}
		tempDir.delete();
		// Points at the zip written above.
		return new File(targetDirectory, outputFilename);
	}

	private String getTempDir()
	{
		return m_tempDir;
	}

	public IDatabaseManagement getDatabaseManagement()
	{
		// Each call builds a new manager over the shared service; database management also gets
		// the locale ID.
		return new ADatabaseManagement(m_SiteAdmin, m_sessionID, m_GUILocaleId);
	}

	public IPasswordManagement getPasswordManagement()
	{
		return new APasswordManagement(m_SiteAdmin, m_sessionID);
	}

	public ISessionManagement getSessionManagement()
	{
		return new ASessionManagement(m_SiteAdmin);
	}

	public ISysConfigManagement getSysConfigManagement()
	{
		return new ASysconfigManagement(m_SiteAdmin, m_sessionID);
	}

	public ISiteAdminBI getSiteAdmin()
	{
		return m_SiteAdmin;
	}

}
