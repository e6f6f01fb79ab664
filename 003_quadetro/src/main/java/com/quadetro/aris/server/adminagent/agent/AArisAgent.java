/*
 * Runs this host's admin agent as a lazily created singleton. The constructor builds the managed
 * server process from the launcher config, fills in a system-state record and prepares two
 * periodic jobs. startup starts the process in normal mode, registers the agent servant and opens
 * a session with the master agent, then starts a session keep-alive and, unless stand-alone, a
 * timer that watches the master. Service requests go to the local process; notifications, emails
 * and termination reports go to AAgentManager when this agent is master, otherwise to the master
 * agent looked up by location. The state kept here and mirrored into the process tells both jobs
 * to stop once shutdown begins.
 */
package com.quadetro.aris.server.adminagent.agent;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceFactory;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHelper;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.adminagent.VEmailInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.eNotifyType;
import com.quadetro.aris.cltech.common.core.adminagent.eRecoveryMode;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.exServerNotExists;
import com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists;
import com.quadetro.aris.cltech.common.core.baseservice.IBaseServiceBI;
import com.quadetro.aris.cltech.common.core.progress.IProgressBI;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.IProfile;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.ARegistry;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.server.adminagent.common.AProcessContext;
import com.quadetro.aris.server.adminagent.common.AServerMode;
import com.quadetro.aris.server.adminagent.common.AServerProcessContext;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.adminagent.session.ASessionManager;
import com.quadetro.aris.server.common.ADefaultServerProgress;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.keepalive.AKeepAliveCaller;
import com.quadetro.aris.server.common.keepalive.IKeepAlive;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

public class AArisAgent
{
  /**
   * Trace logger shared with the keep-alive task for its FINEST session messages.
   */
  private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");
  
  /**
   * Created in startup after the servant key is registered; shutdown deactivates it and ignores
   * any failure.
   */
  private IAgentServiceBI m_AgentServiceAdapter;
  /**
   * Starts true and is set back to true whenever the master answers; the server task clears it
   * after stopping the process, so a master outage stops the process once rather than on every
   * tick.
   */
  private boolean m_bStopProcessOnMasterDown = true;
  /**
   * Built in the constructor, handed to the keep-alive caller in startup and dropped in shutdown.
   */
  private IKeepAlive m_AgentSessionTask;
  private AKeepAliveCaller m_AgentSessionKeepAliveCaller;
  /**
   * ID of the last session created with the master; createSession also writes it into the system
   * state's ServerID.
   */
  private long m_sessionid; 
  
  private static AArisAgent g_theInstance = null;

  /**
   * Synchronized so concurrent first calls build only one instance; the first call also reads the
   * launcher config and builds the process.
   */
  public static synchronized AArisAgent theInstance()
  {
    if (g_theInstance == null) {
      g_theInstance = new AArisAgent();
    }
    return g_theInstance;
  }

  /**
   * Sent to the master as the agent description when a session is created; getID and setID read
   * and write its ServerID.
   */
  private VSystemState m_oSystemState = null;
  /**
   * is_state reads this field, so it must be set first, which startup does before anything else.
   */
  private eServiceState m_oState = null;
  private IArisProcess  m_oArisServerProcess = null;
  private TimerTask     m_oServerTask = null;
  private ISessionBI    m_oSession = null;
  /**
   * Taken from config in the constructor; decides whether reports are handled locally or forwarded
   * to the master.
   */
  private boolean       m_isMaster = false;
  private IProfile          m_Profile;

  /**
   * All of these values are read once from the server config when the class loads.
   */
  public static final int TIMEOUT_INTERVAL      = AArisServerCfgReader.theInstance().getAdminAgentTimeOutInterval();
  public static final int HEARBEAT_INTERVAL     = AArisServerCfgReader.theInstance().getAdminAgentHeartBeatInterval();
  private static final int SERVICECHECK_INTERVAL = AArisServerCfgReader.theInstance().getAdminAgentServiceCHeckInterval();
  public static final String LOCATION     = AArisServerCfgReader.theInstance().getAdminAgentLocation();
  private static final String MASTER_LOCATION = AArisServerCfgReader.theInstance().getMasterAdminAgentLocation();

  public static final String AGENT_LAUNCHER_CFG = "AdminAgentLauncher.cfg";
  public static final String SERVER_LAUNCHER_CFG = "ArisLauncher.cfg";

  public static final String ARIS_ADMIN_AGENT = "ArisAdminAgent";

  public static final String ARIS_ADMIN_AGENT_SERVICE = "ArisAdminAgentService";

  /**
   * Order matters: the process is started before the servant is exposed, and the session is opened
   * before its keep-alive starts.
   */
  public void startup(final IProfile oProfile)
    throws Exception
  {
    m_Profile = oProfile;

    setState(eServiceState.STARTING);

    // The process is started only in normal mode; if pulling its start progress fails, the agent
    // is shut down and the exception is rethrown.
    if (AServerMode.isNormal()) {
      IProgressBI oProgressBI = getProcess().start(eRecoveryMode.IMMEDIATE);
      try {
        new AProgressPuller(oProgressBI, new ADefaultServerProgress()).pullProgress();
      }
      catch (Exception ex) {
        AUtils.logException(ex);
        shutdown();
        throw ex;
      }
    }

    // Registers the service name that getLocalAgent and getMasterAgent form by replacing the agent
    // name in a location.
    ARegistry.registerServantKey(IAgentServiceBI.class.getName() , ARIS_ADMIN_AGENT_SERVICE);
    AAgentServiceServant agentServant = new AAgentServiceServant();

    m_AgentServiceAdapter = IAgentServiceFactory.createAdapter(oProfile.getName(), agentServant, true);

    // A failed session is fatal only outside recovery mode; in recovery the keep-alive task keeps
    // retrying, since it creates a session whenever none exists and the master is reachable.
    if (createSession() == false && AServerMode.isRecovery() == false)
    {
      shutdown();
      throw new UnknownException("Could not register " + AServerBundle.getARISAdminAgent() );
    }

    m_AgentSessionKeepAliveCaller = new AKeepAliveCaller(m_AgentSessionTask, HEARBEAT_INTERVAL);
    m_AgentSessionKeepAliveCaller.start();

    // The master check runs once straight away (delay 0) and then every configured service-check
    // interval.
    if( !AServerMode.isStandAlone() ){
      ATimerCreater.theInstance().createTimer(true).schedule(m_oServerTask, 0, SERVICECHECK_INTERVAL);
    }

    setState(eServiceState.STARTED);
  }

  /**
   * Synchronized, so concurrent calls run one after another; in stand-alone mode only the log line
   * and session manager shutdown happen and the state is left unchanged.
   */
  public synchronized void shutdown()
  {
    Logger.getLogger("com.quadetro.aris.server.ServerOutput").info(AServerMode.isStandAlone() ? "Shutting down " + AServerBundle.getARISServer() + " ..." : "[" + AServerBundle.getARISAgent() + "] Shutting down " + AServerBundle.getARISAdminAgent() + " ...");

    ASessionManager.theInstance().shutdown();

    if( !AServerMode.isStandAlone() ){
      try {
        AUtils.updateClientPolicies();
      }
      catch (Exception e) {
        AUtils.logException(e);
      }

      // Makes a second call a no-op beyond the session manager shutdown and policy update.
      if( is_state(eServiceState.ABORTED) )
        return;

      // Setting ABORTING first makes the keep-alive and the server task return without acting
      // during teardown.
      setState(eServiceState.ABORTING);

      if (m_AgentServiceAdapter != null) {
        try {
          ((IAdapter)m_AgentServiceAdapter)._deactivate();
        }
        catch(Exception ex) {
        }
      }
      if (m_oServerTask != null) {
        m_oServerTask.cancel();
        m_oServerTask = null;
      }

      if (m_AgentSessionKeepAliveCaller != null) {
        m_AgentSessionKeepAliveCaller.stop();
        m_AgentSessionKeepAliveCaller = null;
        m_AgentSessionTask = null;
      }

      // The field is cleared only when destroy succeeds.
      if (m_oSession != null) {
        try {
          m_oSession.destroy();
          m_oSession = null;
        }
        catch (Exception ex) {
        }
      }

      try {
        if(AUtils.ISDEBUGOUTPUT)
          Logger.getLogger("com.quadetro.aris.server.trace").fine("start shutting down process:" + getProcess().getName());
        // Failures while stopping are logged; the state still becomes ABORTED.
        IProgressBI oProgressBI = getProcess().stop(eRecoveryMode.IMMEDIATE);
        AProgressPuller progressPuller = new AProgressPuller(oProgressBI, new ADefaultServerProgress());
        progressPuller.pullProgress();
        
        if(AUtils.ISDEBUGOUTPUT)
          Logger.getLogger("com.quadetro.aris.server.trace").fine("finished shutting down process:" + getProcess().getName());
      }
      catch(Exception ex) {
        AUtils.logException(ex);
      }

      setState(eServiceState.ABORTED);
    }
  }

  /**
   * restartService, stopService and isAliveService each look up the service by ID in the local
   * process and delegate to it.
   */
  public IProgressBI restartService(long lServiceID, final eRecoveryMode eMode)
  {
     return getProcess().getService(lServiceID).restart(eMode);
  }

  public IProgressBI stopService(long lServiceID, final eRecoveryMode eMode)
  {
    return getProcess().getService(lServiceID).shutdown(eMode);
  }

  public boolean isAliveService(long lServiceID)
  {
    return getProcess().getService(lServiceID).isAlive();
  }

  /**
   * A RemoteException is thrown again as a new RemoteException wrapping it; any other exception
   * becomes an UnknownException that carries its message.
   */
  public IBaseServiceBI getBaseService(long lServiceID)
  {
    try {
      return getProcess().getService(lServiceID).getBaseService();
    }
    catch(RemoteException ex) {
      throw new RemoteException(ex);
    }
    catch(Exception ex) {
      throw new UnknownException(ex.getMessage(), ex);
    }
  }

  public VSystemState getSystemState()
  {
    return m_oSystemState;
  }

  /**
   * Forwarding asks for a fresh master lookup on every call, so an unreachable master surfaces as
   * the lookup's ObjectNotExistException.
   */
  public IProgressBI serviceTerminated(long serverId, long serviceId)
    throws exServerNotExists, exServiceNotExists
  {
    if (isMaster()) {
      return AAgentManager.theInstance().serviceTerminated(serverId, serviceId);
    }
    else {
      return getMasterAgent().serviceTerminated(serverId, serviceId);
    }
  }

  /**
   * Returns true only when the master is reachable and the termination progress is pulled through;
   * every failure is logged and gives false. getID supplies the session ID stored by
   * createSession.
   */
  public boolean serviceTerminated(IArisService service)
  {
    try
    {
      if (!isMasterAlive()) {
        return false;
      }

      IProgressBI oProgressBI = serviceTerminated(getID(), service.getID());
      try {
        AProgressPuller progressPuller = new AProgressPuller(oProgressBI, new ADefaultServerProgress());
        progressPuller.pullProgress();
      }
      catch (Exception ex) {
        AUtils.logException(ex);
        return false;
      }
      return true;
    }
    catch (Exception ex) {
      AUtils.logException(ex);
    }
    return false;
  }

  /**
   * Failures are logged, never thrown to the caller.
   */
  public void notifyAdmin(String hostName, String serviceName, eNotifyType type)
  {
    try {
      if (isMaster())
      {
        AAgentManager.theInstance().notifyAdmin(hostName, serviceName, type);
      }
      else
        getMasterAgent().notifyAdmin(hostName, serviceName, type);
    }
    catch (Exception ex) {
      AUtils.logException(ex);
    }
  }

  /**
   * Any exception is logged and reported as false, the same as an unsent email.
   */
  public boolean sendEmail(VEmailInfo oEmailInfo)
  {
    try {
      if (isMaster())
      {
        return AAgentManager.theInstance().sendEmail(oEmailInfo);
      }
      else
        return getMasterAgent().sendEmail(oEmailInfo);
    }
    catch (Exception ex) {
      AUtils.logException(ex);
    }

    return false;
  }

  public void notifyAdmin(IArisService service, eNotifyType type)
  {
    notifyAdmin(AUtils.HOSTNAME, service.getName(), type);
  }

  public static IAgentServiceBI getLocalAgent()
  {
    // Turns the agent's own location into its service location, for example ".../ArisAdminAgent"
    // becomes ".../ArisAdminAgentService".
    return IAgentServiceHelper.narrow(AServantLocator.lookup(LOCATION.replaceAll(ARIS_ADMIN_AGENT, ARIS_ADMIN_AGENT_SERVICE)));
  }



  public static IAgentServiceBI getMasterAgent()
  {
    // Looked up on every call; a null result throws ObjectNotExistException.
    Object agent = AServantLocator.lookup(MASTER_LOCATION.replaceAll(ARIS_ADMIN_AGENT, ARIS_ADMIN_AGENT_SERVICE));

    if (agent == null) {
      throw new ObjectNotExistException("lookup failed!");
    }

    return IAgentServiceHelper.narrow(agent);
  }

  /**
   * TransientException and ObjectNotExistException count as an unreachable master and give false;
   * a RemoteException is rethrown and any other exception is wrapped in UnknownException.
   */
  public boolean isMasterAlive()
  {
    try {
      getMasterAgent().isAlive();
      return true;
    }
    catch (TransientException ex) {
    }catch (ObjectNotExistException ex) {
    }catch (RemoteException ex) {
      throw ex;
    }
    catch (Exception ex) {
      throw new UnknownException(ex);
    }
    return false;
  }

  boolean isMaster()
  {
    return m_isMaster;
  }

  public IProfile getProfile()
  {
    return m_Profile;
  }

  /**
   * Returns the session ID that setID stored in ServerID, so it identifies this agent to the
   * master only after a session exists.
   */
  long getID()
  {
    return getSystemState().ServerID;
  }

  public static boolean shouldRestartOnFailure()
  {
    return AArisServerCfgReader.theInstance().isAdminAgentRebootOnFailure();
  }

  private void setID(long id)
  {
      getSystemState().ServerID = id;
  }

  private AArisAgent()
  {
    AProcessContext processContext = new AServerProcessContext();
    processContext.setServices(AArisServiceManager.theInstance().initServices(SERVER_LAUNCHER_CFG));
    m_oArisServerProcess = new AArisProcess(processContext);

    m_oSystemState = new VSystemState();
    m_oSystemState.HostName = AUtils.HOSTNAME;
    m_oSystemState.IPAddress = AUtils.HOSTADDRESS;
    m_oSystemState.OSName = System.getProperty("os.name");
    m_oSystemState.OSVersion = System.getProperty("os.version");
    // Service states come from the process when the agent is built.
    m_oSystemState.ServiceStates = m_oArisServerProcess.getState();

    // On each tick while not aborting, it keeps the current session alive or, with no session,
    // creates one once the master answers. Any failure destroys and drops the session, so the next
    // tick starts a new one.
    m_AgentSessionTask = new IKeepAlive() {
      public void stillAlive() {
        if(is_state(eServiceState.ABORTED) || is_state(eServiceState.ABORTING) )
	  return;
        try {
          if (m_oSession != null) {
            if(AArisAgent.LOGGER.isLoggable(Level.FINEST))
              AArisAgent.LOGGER.log(Level.FINEST,"agent keepalive session (" + m_sessionid +  ")");
            m_oSession.keepAlive();
          }
          else {
            if (AArisAgent.this.isMasterAlive())
              createSession();
          }
        }
        catch (Exception ex)
        {
          if (m_oSession != null) {
            try {
              m_oSession.destroy();
            }
            catch (Exception excp) {
            }
            finally {
              m_oSession = null;
            }
          }
        }
      }
      public String getDescription() {
        return "agent keepalive";
      }
    };
    // Cancels itself once shutdown begins. While the master answers it keeps the local process
    // alive; when the master stops answering it stops the process once.
    m_oServerTask = new TimerTask()
    {
      public void run()
      {
        try
        {
          if ((AArisAgent.this.is_state(eServiceState.ABORTED)) || (AArisAgent.this.is_state(eServiceState.ABORTING)))
          {
            cancel();
          }
          else
          {
            if (AArisAgent.this.isMasterAlive())
            {
	      m_bStopProcessOnMasterDown = true;
              try {
                AArisAgent.this.getProcess().keepAlive();
              }
              catch (Exception ex) {
                AUtils.logException(ex);
              }
            }
	    else if (m_bStopProcessOnMasterDown == true) 
            {
              try {
                // AUTO recovery mode is used here, while shutdown stops the process with
                // IMMEDIATE.
                IProgressBI oProgressBI = AArisAgent.this.getProcess().stop(eRecoveryMode.AUTO);
                AProgressPuller progressPuller = new AProgressPuller(oProgressBI, new ADefaultServerProgress());
                      progressPuller.pullProgress();
                m_bStopProcessOnMasterDown = false;
              }
              catch(Exception ex) {
                AUtils.logException(ex);
              }
            }
          }
        }
        catch (Exception ex)
        {
          AUtils.logException(ex);
        }
      }
    };
    m_isMaster = AArisServerCfgReader.theInstance().isMasterAgent();
  }

  private IArisProcess getProcess()
  {
      return m_oArisServerProcess;
  }

  /**
   * States are compared by their value().
   */
  private boolean is_state(eServiceState state)
  {
      return m_oState.value() == state.value();
  }

  /**
   * Mirrors every state change into the process so both stay in step.
   */
  private void setState(eServiceState state)
  {
    m_oState = state;
    getProcess().setState(state);
  }

  /**
   * Looks up the master by its agent location, not its service location, and checks isAlive first;
   * an unreachable master or any failure gives false and leaves the session field unchanged.
   */
  private boolean createSession() {
    try {
      IAdminAgentBI masterAgent = IAdminAgentHelper.narrow(AServantLocator.lookup(MASTER_LOCATION));
      try {
        masterAgent.isAlive();
      }
      catch (Exception ex) {
        return false;
      }
      VSessionInfo oSessionInfo = new VSessionInfo();
      oSessionInfo.setAGENT(getSystemState());
      // On success the session and its ID are stored, and the ID becomes this agent's ServerID.
      m_oSession = masterAgent.createSession(oSessionInfo);
      m_sessionid = m_oSession.getID();
      setID(m_sessionid); 
      if(LOGGER.isLoggable(Level.FINEST))
        LOGGER.log(Level.FINEST,"agent created session (" + m_sessionid +  ")");
      
    }
    catch (Exception ex)
    {
      AUtils.logException(ex);
      return false; 
    }
    return true;
  }

  public static String getAgentPort()
  {

    // Takes the text between the last ':' and the first '/'; for a location such as
    // "host:1234/ArisAdminAgent" this yields "1234".
    return LOCATION.substring(LOCATION.lastIndexOf(":") + 1 , LOCATION.indexOf("/") );
  }

}
