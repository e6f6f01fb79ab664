/*
 * Coordinates the admin agent's view of all connected agents. It finds agents through the session
 * manager, reads their system and service state, and starts, stops and recovers services across
 * agents. Start, stop and recovery requests each build an action, attach a fresh progress object,
 * start the action on a server task and hand the caller a progress adapter. The actions then call
 * each affected agent's service interface, pull that agent's progress and record the new service
 * state. Dependency type lists from the dependency manager are turned into concrete services on
 * every agent by getServiceInfos. One shared instance is reached through theInstance.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VFileInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.eFileType;
import com.quadetro.aris.cltech.common.core.adminagent.eNotifyType;
import com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.adminagent.eSessionType;
import com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exWrongServiceType;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerBI;
import com.quadetro.aris.cltech.common.core.aris.IBLManagerHelper;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressFactory;
import com.quadetro.aris.cltech.common.core.sessionadministration.VSession;
import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.adminagent.notify.ANotifyService;
import com.quadetro.aris.server.adminagent.session.AAgentInfo;
import com.quadetro.aris.server.adminagent.session.ASessionManager;
import com.quadetro.aris.server.adminagent.session.ISessionInfo;
import com.quadetro.aris.server.common.AAction;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.common.AProgress;
import com.quadetro.aris.server.common.AServerTask;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AAgentManager {
	/**
	 * One notifier instance serves both notifyAdmin and sendEmail.
	 */
	private ANotifyService m_notifyService = new ANotifyService();
	/**
	 * Platform line separator, used to break up the diagnostic log written when a host lookup
	 * finds no agent.
	 */
	private static final String NL = System.getProperty("line.separator");

	/**
	 * Starts recovery of a terminated service in the background and returns at once with a
	 * progress adapter named after this agent's profile. The action is built before the task
	 * starts, so an unknown server or service fails here in the calling code rather than inside
	 * the task. RemoteException passes through unchanged; any other exception is logged and
	 * wrapped in UnknownException.
	 */
	public synchronized IProgressBI serviceTerminated(long serverID, long serviceID) {
		try {
			ARecoveryAction recoveryAction = new ARecoveryAction(serverID, serviceID);
			AProgress progress = new AProgress();
			recoveryAction.setProgress(progress);
			new AServerTask().start(recoveryAction);
			String serverName = AArisAgent.theInstance().getProfile().getName();
			return IProgressFactory.createAdapter(serverName, progress);
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			AUtils.logException(e);
			throw new UnknownException(e);
		}
	}

	/**
	 * Collects one system state per connected agent. An agent whose lookup or state query throws
	 * is left out, so the array can be shorter than the agent count, or empty.
	 */
	public VSystemState[] getSystemState() {
		ArrayList<VSystemState> stateList = new ArrayList<>();
		long[] agentIDs = listAgents();
		for (long agentID : agentIDs) {
			try {
				AAgentInfo agentInfo = getAgentInfo(agentID);
				stateList.add(agentInfo.getSystemState());
			} catch (Exception e) {
				// ignore
			}
		}
		return (VSystemState[]) stateList.toArray(new VSystemState[stateList.size()]);
	}

	/**
	 * Same pattern as serviceTerminated, but the action restarts the given service together with
	 * its start dependencies. The recovery action also calls this, with AUTO mode, after stopping
	 * the service.
	 */
	public synchronized IProgressBI restartService(VServiceInfo toRestartServiceInfo, eRecoveryMode mode) {
		try {
			ARestartServiceAction restartAction = new ARestartServiceAction(toRestartServiceInfo, mode);
			AProgress progress = new AProgress();
			restartAction.setProgress(progress);
			new AServerTask().start(restartAction);
			String serverName = AArisAgent.theInstance().getProfile().getName();
			return IProgressFactory.createAdapter(serverName, progress);
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			AUtils.logException(e);
			throw new UnknownException(e);
		}
	}

	/**
	 * Counterpart of restartService that stops the service and its stop dependencies. The recovery
	 * action calls it through the outer instance before it restarts the service.
	 */
	synchronized IProgressBI stopService(VServiceInfo toStopServiceInfo, eRecoveryMode mode) {
		try {
			AStopServiceAction stopAction = new AStopServiceAction(toStopServiceInfo, mode);
			AProgress progress = new AProgress();
			stopAction.setProgress(progress);
			new AServerTask().start(stopAction);
			String serverName = AArisAgent.theInstance().getProfile().getName();
			return IProgressFactory.createAdapter(serverName, progress);
		} catch (RemoteException e) {
			throw e;
		} catch (Exception e) {
			AUtils.logException(e);
			throw new UnknownException(e);
		}
	}

	/**
	 * An unknown server id raises exServerNotExists from getAgentInfo; the service lookup is left
	 * to the agent info.
	 */
	public eServiceState getServiceState(VServiceInfo info) throws exServerNotExists {
		AAgentInfo agentInfo = getAgentInfo(info.ServerID);
		return agentInfo.getServiceState(info.ServiceID);
	}

	/**
	 * Only services whose type value is 4 or 3 accept session administration; any other type
	 * raises exWrongServiceType. A ServerException from the remote kill is logged and rethrown as
	 * UnknownException.
	 */
	public void killSession(VServiceInfo info, long sessionID) throws exServerNotExists, exServiceNotExists, exWrongServiceType {
		AAgentInfo agentInfo = getAgentInfo(info.ServerID);
		if (agentInfo == null)
			throw new exServerNotExists();
		eServiceType serviceType = agentInfo.getServiceType(info.ServiceID);
		if (serviceType == null)
			throw new exServiceNotExists();
		if (serviceType.value() == 4 || serviceType.value() == 3) {
			IBLManagerBI blManager = getBLManager(info, agentInfo);
			try {
				blManager.getBLManagerAdmin().killSession(sessionID);
			} catch (ServerException e) {
				AUtils.logException(e);
				throw new UnknownException(e);
			}
		} else
			throw new exWrongServiceType();
	}

	/**
	 * Fetches the base service from the hosting agent and narrows it to IBLManagerBI for
	 * killSession and getSessions.
	 */
	private IBLManagerBI getBLManager(VServiceInfo info, AAgentInfo agentInfo) throws exServiceNotExists {
		IBaseServiceBI service = agentInfo.getAgent().getBaseService(info.ServiceID);
		IBLManagerBI blManager = IBLManagerHelper.narrow(service);
		return blManager;
	}

	/**
	 * Same type check as killSession. Here every exception from the lookup or the remote call,
	 * including exServiceNotExists from getBLManager, is logged and wrapped in UnknownException.
	 */
	public VSession[] getSessions(VServiceInfo info) throws exServerNotExists, exServiceNotExists, exWrongServiceType {
		AAgentInfo agentInfo = getAgentInfo(info.ServerID);
		if (agentInfo == null)
			throw new exServerNotExists();
		eServiceType serviceType = agentInfo.getServiceType(info.ServiceID);
		if (serviceType == null)
			throw new exServiceNotExists();
		if (serviceType.value() == 4 || serviceType.value() == 3) {
			try {
				IBLManagerBI blManager = getBLManager(info, agentInfo);
				return blManager.getBLManagerAdmin().getSessions();
			} catch (Exception e) {
				AUtils.logException(e);
				throw new UnknownException(e);
			}
		} else {
			throw new exWrongServiceType();
		}
	}

	/**
	 * Returns the service of the given type from the first agent, in listAgents order, whose
	 * lookup and service query both succeed. Agents that throw are skipped, and exServiceNotExists
	 * is raised only when none succeeds.
	 */
	public IBaseServiceBI findBaseService(eServiceType type) throws exServiceNotExists {
		long[] agents = listAgents();
		for (long agentID : agents) {
			try {
				AAgentInfo agentInfo = getAgentInfo(agentID);
				return agentInfo.getAgent().getBaseService(agentInfo.getServiceID(type));
			} catch (Exception e) {
			}
		}
		throw new exServiceNotExists();
	}

	/**
	 * CONFIG and LOG entries are added before the agent lookup, so they are listed even for an
	 * agent whose lookup fails. ACCOUNTING is added only when the agent hosts the license service.
	 * For example, two agents where one hosts the license service give five entries.
	 */
	public VFileInfo[] getFileInfos() {
		VFileInfo tmp[] = null;
		List<VFileInfo> list = new ArrayList<>();
		long[] agentIDs = listAgents();
		for (long agentID : agentIDs)
			try {
				list.add(new VFileInfo(agentID, eFileType.CONFIG));
				list.add(new VFileInfo(agentID, eFileType.LOG));
				AAgentInfo agentInfo = getAgentInfo(agentID);
				if (hasLicenseService(agentInfo))
					list.add(new VFileInfo(agentID, eFileType.ACCOUNTING));
			} catch (Exception e) {
			}

		tmp = new VFileInfo[list.size()];
		list.toArray(tmp);
		return tmp;
	}

	/**
	 * Scans the agent's hosted service types for ARIS_LICENSE_SERVICE.
	 */
	private boolean hasLicenseService(AAgentInfo agentInfo) {
		eServiceType types[] = agentInfo.listServices();
		int count = types.length;
		for (int i = 0; i < count; i++) {
			eServiceType type = types[i];
			if (type == eServiceType.ARIS_LICENSE_SERVICE)
				return true;
		}

		return false;
	}

	/**
	 * Asks the agent named by fileInfo.ServerID to serve the download.
	 */
	public IFileTransferBI downloadSystemFile(VFileInfo fileInfo) throws exServerNotExists {
		IAgentServiceBI agent = getAgentInfo(fileInfo.ServerID).getAgent();
		return agent.downloadFile(fileInfo);
	}

	/**
	 * Resolves the agent by host name or IP address, then hands it to the notifier together with
	 * the message.
	 */
	public void notifyAdmin(String ipAddress, String message, eNotifyType type) throws exServerNotExists {
		AAgentInfo info = getAgentInfo(ipAddress);
		m_notifyService.execute(info, message, type);
	}

	/**
	 * Returns false without sending when the notifier is inactive, and true once the mail has been
	 * handed over.
	 */
	public boolean sendEmail(VEmailInfo info) {
		if (!ANotifyService.isActive())
			return false;
		m_notifyService.sendEmail(info.m_Subject, info.m_Text, info.m_Attachement);
		return true;
	}

	/**
	 * Stops, on other agents, the services that depend on any service hosted by the given agent,
	 * each with AUTO mode, and marks each one STOPPED. A failure while pulling progress or
	 * updating state for one service is logged and the loop continues. A failure in the lookup or
	 * in the stop call itself ends the whole loop through the outer catch.
	 */
	public void terminateDependencies(AAgentInfo agentInfo) {
		try {
			List<Integer> stopDependencies = ADependencyManager.theInstance().getStopDependencies(agentInfo.listServices());
			VServiceInfo serviceInfos[] = getServiceInfos(stopDependencies);
			for (VServiceInfo info : serviceInfos) {
				// only services hosted by other agents
				if (info.ServerID != agentInfo.getAgentID()) {
					AAgentInfo depAgentInfo = getAgentInfo(info.ServerID);
					IAgentServiceBI serverBI = depAgentInfo.getAgent();
					IProgressBI progressBI = serverBI.stopService(info.ServiceID, eRecoveryMode.AUTO);
					try {
						// The state is updated only when pulling the stop progress throws nothing.
						AProgressPuller progressPuller = new AProgressPuller(progressBI, new ADefaultServerProgress());
						progressPuller.pullProgress();
						eServiceType type = depAgentInfo.getServiceType(info.ServiceID);
						if (type != null)
							depAgentInfo.updateState(type, eServiceState.STOPPED);
					} catch (Exception e) {
						AUtils.logException(e);
					}
				}
			}

		} catch (Exception e) {
			AUtils.logException(e);
		}
	}

	/**
	 * Maps dependency type values to concrete services. For each type in list order, every agent
	 * hosting that type adds one entry, so the results are grouped by type and then by session
	 * order. Agents without the type are skipped; a type hosted by two agents gives two entries,
	 * and a repeated type gives repeated entries. Every agent session is cast to AAgentInfo.
	 */
	private VServiceInfo[] getServiceInfos(List<Integer> dependencies) {
		List<VServiceInfo> infos = new ArrayList<>();
		List<ISessionInfo> agents = ASessionManager.theInstance().getSessionInfos(eSessionType.AGENT);
		for (Integer dependency : dependencies) {
			eServiceType type = eServiceType.from_int(dependency);
			for (ISessionInfo agentSession : agents) {
				AAgentInfo agentInfo = (AAgentInfo) agentSession;
				try {
					VServiceState serviceState = agentInfo.getService(type);
					VServiceInfo serviceInfo = new VServiceInfo(agentInfo.getAgentID(), serviceState.ID);
					infos.add(serviceInfo);
				} catch (exServiceNotExists ignored) {
				}
			}

		}

		VServiceInfo serviceInfos[] = (VServiceInfo[]) infos.toArray(new VServiceInfo[infos.size()]);
		return serviceInfos;
	}

	/**
	 * Returns the agent session ids in reverse of the session manager's order. Because i starts at
	 * the length and is decremented before each store, sessions s1, s2, s3 give [s3, s2, s1].
	 */
	private long[] listAgents() {
		List<ISessionInfo> agentInfos = ASessionManager.theInstance().getSessionInfos(eSessionType.AGENT);
		long agents[] = new long[agentInfos.size()];
		int i = agents.length;
		for (ISessionInfo sessionInfo : agentInfos)
			agents[--i] = sessionInfo.getID();

		return agents;
	}

	/**
	 * Never returns null; a missing session raises exServerNotExists.
	 */
	private AAgentInfo getAgentInfo(long sessionID) throws exServerNotExists {
		AAgentInfo agentInfo = (AAgentInfo) ASessionManager.theInstance().getSessionInfo(sessionID);
		if (agentInfo == null)
			throw new exServerNotExists();
		else
			return agentInfo;
	}

	/**
	 * Matches an agent by case-insensitive host name first, then by comparing resolved addresses.
	 * A name that cannot be resolved skips only the address comparison. When nothing matches, the
	 * searched host and each agent's host and IP address are logged, and then UnknownException is
	 * thrown.
	 */
	private AAgentInfo getAgentInfo(String remoteHost) throws exServerNotExists {
		AAgentInfo agentInfo = null;
		InetAddress remoteIpAddress = null;
		try {
			remoteIpAddress = InetAddress.getByName(remoteHost);
		} catch (UnknownHostException e) {
			remoteIpAddress = null;
		}
		long agentIDS[] = listAgents();
		for (long sid : agentIDS) {
			agentInfo = getAgentInfo(sid);
			if (agentInfo == null)
				continue;
			String hostName = agentInfo.getHost();
			if (hostName.equalsIgnoreCase(remoteHost))
				return agentInfo;
			InetAddress hostIPAddress = null;
			try {
				hostIPAddress = InetAddress.getByName(hostName);
			} catch (UnknownHostException e) {
				hostIPAddress = null;
			}
			if (remoteIpAddress != null && hostIPAddress != null && remoteIpAddress.equals(hostIPAddress))
				return agentInfo;
		}

		StringBuilder buff = new StringBuilder();
		AUtils.logFormatedMessage("looking for host '" + remoteHost + "' but did not find it!");
		buff.append("available agents: ").append(agentIDS.length).append(NL);
		for (long aAgentIDS : agentIDS) {
			agentInfo = getAgentInfo(aAgentIDS);
			if (agentInfo == null) {
				buff.append("no agent info for :").append(aAgentIDS).append(NL);
				continue;
			}
			buff.append("agent info for :").append(aAgentIDS).append(NL);
			buff.append(agentInfo.getHost()).append("#").append(agentInfo.getIPAddress()).append(NL);
		}

		AUtils.logFormatedMessage(buff.toString());
		throw new UnknownException();
	}

	private static AAgentManager g_theInstance = null;

	/**
	 * Creates the single instance on first use. The method is synchronized, so concurrent first
	 * calls share one object.
	 */
	public static synchronized AAgentManager theInstance() {
		if (g_theInstance == null)
			g_theInstance = new AAgentManager();
		return g_theInstance;
	}

	private AAgentManager() {
	}

	/**
	 * Background action that recovers one terminated service by stopping it and then restarting it
	 * through the outer manager. The agent and service are resolved once, at construction, and
	 * kept for the whole run.
	 */
	private class ARecoveryAction extends AAction {

		private VServiceState m_Service;

		private AAgentInfo m_AgentInfo;

		public ARecoveryAction(long agentID, long serviceID) throws exServerNotExists, exServiceNotExists {
			super("Admin Agent Recovery Action");
			m_AgentInfo = getAgentInfo(agentID);
			m_Service = m_AgentInfo.getService(serviceID);
		}

		@Override
		public void run() {
			starting();
			// When restart on failure is disabled, the action reports step 0 and ends without
			// touching the service.
			if (!AArisAgent.shouldRestartOnFailure()) {
				pending((byte) 0, "Recovering " + getService().Name + " not done. Is disabled.");
				ending();
				return;
			}
			pending((byte) 1, "Recovering " + getService().Name + " ...");
			try {
				// A service that is alive again needs no recovery. The early return still passes
				// through finally, so ending() is called.
				if (getServer().getAgent().isAliveService(getService().ID)) {
					pending((byte) 2, AServerBundle.getARISService() + " Service is already running!");
					return;
				}
				eServiceType type = getServer().getServiceType(getService().ID);
				if (type == null)
					throw new UnknownException();
				// The service is marked STOPPED before both the stop and the restart requests.
				getServer().updateServiceState(type, eServiceState.STOPPED);
				// A failed stop is reported as an error, but the restart is still attempted
				// afterwards.
				if (!stopService())
					error(new AException((new StringBuilder()).append("EC_FAILURE : error while recovering ").append(getService().Name).toString()));
				if (!restartService())
					error(new AException((new StringBuilder()).append("EC_FAILURE : error while recovering ").append(getService().Name).toString()));
			} catch (Exception e) {
				error(new AException((new StringBuilder()).append("Unknown error while recovering ").append(getService().Name).toString(), e));
				AUtils.logException(e);
			} finally {
				ending();
			}
		}

		/**
		 * Stops the service through the outer synchronized stopService and pulls its progress. Any
		 * Throwable, including one raised while pulling, is turned into false.
		 */
		private boolean stopService() {
			try {
				VServiceInfo service = new VServiceInfo(getServer().getAgentID(), getService().ID);
				IProgressBI progress = AAgentManager.this.stopService(service, eRecoveryMode.AUTO);
				new AProgressPuller(progress, new ADefaultServerProgress()).pullProgress();
			} catch (Throwable e) {
				return false;
			}
			return true;
		}

		/**
		 * Mirrors stopService but restarts the service; any Throwable gives false.
		 */
		private boolean restartService() {
			try {
				VServiceInfo service = new VServiceInfo(getServer().getAgentID(), getService().ID);
				IProgressBI progress = AAgentManager.this.restartService(service, eRecoveryMode.AUTO);
				new AProgressPuller(progress, new ADefaultServerProgress()).pullProgress();
			} catch (Throwable e) {
				return false;
			}
			return true;
		}

		private AAgentInfo getServer() {
			return m_AgentInfo;
		}

		private VServiceState getService() {
			return m_Service;
		}
	}

	/**
	 * Background action that restarts a service together with the services it needs in order to
	 * start. The target's state is resolved at construction, so an unknown server or service fails
	 * in the caller.
	 */
	private class ARestartServiceAction extends AAction {

		private VServiceInfo m_ToStartServiceInfo;

		private VServiceState m_ToStartServiceState;

		private eRecoveryMode m_RecoveryMode;

		public ARestartServiceAction(VServiceInfo toStartService, eRecoveryMode mode) throws exServerNotExists, exServiceNotExists {
			super("Admin Agent Restart Action");
			m_ToStartServiceInfo = toStartService;
			m_ToStartServiceState = getAgentInfo(toStartService.ServerID).getService(toStartService.ServiceID);
			m_RecoveryMode = mode;
		}

		@Override
		public void run() {
			starting();
			pending((byte) 0, (new StringBuilder()).append("Restarting ").append(getToStartServiceState().Name).append(" ...").toString());
			try {
				// A non-recoverable service widens the list to the start dependencies of every
				// service on its agent. The target's own type is then added if it is missing.
				List<Integer> dependencies = ADependencyManager.theInstance().getStartDependencies(getToStartServiceState().Type);
				if (!getToStartServiceState().isRecoverable)
					collectAllStartServiceDependencies(dependencies);
				Integer toStartServiceType = Integer.valueOf(getToStartServiceState().Type.value());
				if (!dependencies.contains(toStartServiceType))
					dependencies.add(toStartServiceType);
				VServiceInfo services[] = AAgentManager.this.getServiceInfos(dependencies);
				List<VServiceInfo> all = new ArrayList<>();
				Map<Long, VServiceInfo> agentServices = new HashMap<>();
				// services with ID 5 come first, then one further service per server (ID 11 is skipped)
				for (VServiceInfo service : services) {
					if (service.ServiceID == 5L)
						all.add(service);
					else if (service.ServiceID != 11L && (VServiceInfo) agentServices.get(Long.valueOf(service.ServerID)) == null)
						agentServices.put(Long.valueOf(service.ServerID), service);
				}

				// Example: services (A,5), (A,7), (B,3) and (A,9) give all = [(A,5)] plus (A,7)
				// and (B,3). (A,9) is dropped because agent A already has an entry. The per-server
				// entries follow in HashMap order, which need not match the order of services.
				all.addAll(agentServices.values());
				boolean success = true;
				Exception ex = null;
				// Services already alive are skipped. A failed progress pull clears success and
				// keeps only the last exception, and the loop goes on, so one error is reported
				// after all services are tried. A failure in the lookup or in the restart call
				// itself leaves the loop through the outer catch.
				for (VServiceInfo service : all) {
					AAgentInfo agentInfo = AAgentManager.this.getAgentInfo(service.ServerID);
					boolean isAlive = agentInfo.getAgent().isAliveService(service.ServiceID);
					if (!isAlive) {
						IProgressBI progressBI = agentInfo.getAgent().restartService(service.ServiceID, getMode());
						try {
							AProgressPuller progressPuller = new AProgressPuller(progressBI, new ADefaultServerProgress());
							progressPuller.pullProgress();
							try {
								// A service no longer listed on the agent keeps its recorded state
								// without failing the restart.
								agentInfo.updateState(agentInfo.getServiceType(service.ServiceID), eServiceState.STARTED);
							} catch (exServiceNotExists ignored) {
							}
						} catch (Exception e) {
							success = false;
							ex = e;
						}
					}
				}
				if (!success)
					error(new AException((new StringBuilder()).append("Unknown error while restarting ").append(getToStartServiceState().Name).toString(), ex));
			} catch (Throwable e) {
				error(new AException((new StringBuilder()).append("Unknown error while restarting ").append(getToStartServiceState().Name).toString(), e));
			} finally {
				ending();
			}
		}

		private VServiceState getToStartServiceState() {
			return m_ToStartServiceState;
		}

		private eRecoveryMode getMode() {
			return m_RecoveryMode;
		}

		/**
		 * Merges, in order and without duplicates, the start dependencies of each service type
		 * hosted on the target's agent, each followed by that type itself. For example,
		 * dependencies [2] and one hosted type of value 7 whose dependencies are [2, 6] become [2,
		 * 6, 7].
		 */
		private void collectAllStartServiceDependencies(List<Integer> dependencies) throws exServerNotExists {
			AAgentInfo agentInfo = getAgentInfo(m_ToStartServiceInfo.ServerID);
			eServiceType types[] = agentInfo.listServices();
			for (eServiceType type : types) {
				List<Integer> depList = ADependencyManager.theInstance().getStartDependencies(type);
				for (Integer dep : depList) {
					if (!dependencies.contains(dep))
						dependencies.add(dep);
				}

				Integer depType = Integer.valueOf(type.value());
				if (!dependencies.contains(depType))
					dependencies.add(depType);
			}

		}

	}

	/**
	 * Background action that stops a service and, when its agent hosts other services, the
	 * services that depend on it.
	 */
	private class AStopServiceAction extends AAction {

		private VServiceInfo m_ToStopServiceInfo;

		private VServiceState m_ToStopServiceState;

		private eRecoveryMode m_RecoveryMode;

		public AStopServiceAction(VServiceInfo toStopService, eRecoveryMode mode) throws exServerNotExists, exServiceNotExists {
			super("Admin Agent Stop Service Action");
			m_ToStopServiceInfo = toStopService;
			m_ToStopServiceState = getAgentInfo(toStopService.ServerID).getService(toStopService.ServiceID);
			m_RecoveryMode = mode;
		}

		@Override
		public void run() {
			starting();
			pending((byte) 0, (new StringBuilder()).append("Shutting down ").append(getToStopServiceState().Name).append(" ...").toString());
			try {
				List<Integer> dependencies = ADependencyManager.theInstance().getStopDependencies(getToStopServiceState().Type);
				if (!getToStopServiceState().isRecoverable)
					collectAllStopServiceDependencies(dependencies);
				List<VServiceInfo> all = new ArrayList<>();
				// Dependencies are resolved only when the agent hosts more than one service;
				// otherwise only the target is stopped.
				if (hasFellowServices())
					all.addAll(Arrays.asList(AAgentManager.this.getServiceInfos(dependencies)));
				// Inserting the target at index 0 makes it the first service stopped, ahead of its
				// dependents.
				all.add(0, m_ToStopServiceInfo);
				VServiceInfo services[] = (VServiceInfo[]) all.toArray(new VServiceInfo[all.size()]);
				for (VServiceInfo service : services) {
					AAgentInfo agentInfo = AAgentManager.this.getAgentInfo(service.ServerID);
					// Only alive services are stopped. A mode other than AUTO records SUSPENDED,
					// and AUTO records STOPPED. A failure while pulling progress is reported, and
					// the loop continues with the next service.
					if (agentInfo.getAgent().isAliveService(service.ServiceID)) {
						IProgressBI progressBI = agentInfo.getAgent().stopService(service.ServiceID, getMode());
						try {
							AProgressPuller progressPuller = new AProgressPuller(progressBI, new ADefaultServerProgress());
							progressPuller.pullProgress();
							try {
								agentInfo.updateState(agentInfo.getServiceType(service.ServiceID), getMode() != eRecoveryMode.AUTO ? eServiceState.SUSPENDED : eServiceState.STOPPED);
							} catch (exServiceNotExists ignored) {
							}
						} catch (Exception e) {
							error(new AException((new StringBuilder()).append("EC_FAILURE: error while shutting down ").append(getToStopServiceState().Name).toString(), e));
						}
					}
				}

			} catch (Throwable e) {
				error(new AException((new StringBuilder()).append("EC_FAILURE: error while shutting down ").append(getToStopServiceState().Name).toString(), e));
			} finally {
				ending();
			}
		}

		/**
		 * Returns false when the agent hosts at most one service, or when its lookup fails, in
		 * which case the failure is logged.
		 */
		private boolean hasFellowServices() {
			try {
				return AAgentManager.this.getAgentInfo(m_ToStopServiceInfo.ServerID).listServices().length > 1;
			} catch (exServerNotExists e) {
				AUtils.logException(e);
			}
			return false;
		}

		/**
		 * Stop-side twin of collectAllStartServiceDependencies: for each hosted type it merges
		 * that type's stop dependencies and then the type itself, with no duplicates.
		 */
		private void collectAllStopServiceDependencies(List<Integer> dependencies) throws exServerNotExists {
			AAgentInfo agentInfo = getAgentInfo(m_ToStopServiceInfo.ServerID);
			eServiceType types[] = agentInfo.listServices();
			for (eServiceType type : types) {
				List<Integer> depList = ADependencyManager.theInstance().getStopDependencies(type);
				for (Integer dep : depList) {
					if (!dependencies.contains(dep))
						dependencies.add(dep);
				}

				Integer depType = Integer.valueOf(type.value());
				if (!dependencies.contains(depType))
					dependencies.add(depType);
			}

		}

		private VServiceState getToStopServiceState() {
			return m_ToStopServiceState;
		}

		private eRecoveryMode getMode() {
			return m_RecoveryMode;
		}

	}

}
