/*
 * Remote admin-agent servant run as a server component: startup registers it, creates its remote
 * adapter and starts the agent, and the remote operations then delegate to the agent, the session
 * manager and the GUID generator. A volatile shutdown flag, set once by shutdownAgent, makes
 * checkShutdown reject later remote calls. Shutdown comes from the component host, from a remote
 * shutdown request that then exits the process, or as a server stop through killServer.
 */
package com.quadetro.aris.server.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentFactory;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidLicenseKey;
import com.quadetro.aris.cltech.common.core.adminagent.exInvalidPassword;
import com.quadetro.aris.cltech.common.core.ariscommon.VCommonGUID;
import com.quadetro.aris.cltech.common.core.baseservice.ValuePair;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.RemoteException;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.ARegistry;
import com.quadetro.aris.common.versioninfo.ADisplayVersionInfoProvider;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.adminagent.session.ASessionManager;
import com.quadetro.aris.server.common.AGUIDGenerator;
import com.quadetro.aris.server.common.ASystemProperties;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;
import com.quadetro.aris.server.common.properties.AServerBundle;
import com.quadetro.utils.guidgen.AGUID;

import java.util.logging.Logger;

/**
 * Servant-Klasse fuer ARIS Agent.
 */
public class AArisAgentServant implements IAdminAgentBI, IArisServerComponent
{
  private ARuntimeConfiguration m_RuntimeCfg;
  private IAdminAgentBI m_AgentAdapter;
  /**
   * Set once under the instance lock; checkShutdown reads it without the lock.
   */
  private volatile boolean m_bShutdown = false;
  private String m_sStartTime = null;

  public void shutdown(ARuntimeConfiguration config)
  {
    shutdownAgent();
  }

  private void shutdownAgent()
  {
    // Only the first caller gets past this block, so the agent shutdown runs at most once.
    synchronized (this)
    {
      if (m_bShutdown)
        return;

      m_bShutdown = true;
    }
    try
    {
      AArisAgent.theInstance().shutdown();
    }
    catch (Exception e)
    {
      AUtils.logException(e);
      // The flag stays set, so after this failure the adapter is not deactivated and later calls
      // still see the agent as shut down.
      throw new UnknownException(e);
    }

    if (m_AgentAdapter != null)
    {
      try
      {
        ((IAdapter) m_AgentAdapter)._deactivate();
      }
      catch (Exception e)
      {
      }
    }
  }

  // ** IArisServerComponent Schnittstelle

  public void startup(ARuntimeConfiguration config)
  {
    try
    {
      m_bShutdown = false;
      m_RuntimeCfg = config;

      ARegistry.registerServantKey(IAdminAgentBI.class.getName(),
          "ArisAdminAgent");
      m_AgentAdapter = IAdminAgentFactory.createAdapter(
          m_RuntimeCfg.getProfile(), this, true);

      // Runtime properties go into the system properties before the agent starts, so its startup
      // can read them.
      ASystemProperties.getProperties().putAll(
          m_RuntimeCfg.getProperties());

      AArisAgent.theInstance().startup(m_RuntimeCfg.getProfileI());

      // Stored as epoch milliseconds text only after every step has succeeded; until then getState
      // reports null for StartTime.
      m_sStartTime = Long.toString(System.currentTimeMillis());
    }
    catch (Exception e)
    {
      throw new RuntimeException(e.getMessage(), e);
    }
  }

  // *** IAdminAgentBI Schnittstelle

  public ISessionBI createSession(VSessionInfo sessionInfo)
      throws exInvalidPassword, exInvalidLicenseKey
  {
    checkShutdown();

    ISessionBI session;
    try
    {
      session = ASessionManager.theInstance().createSession(sessionInfo,
          m_RuntimeCfg.getProfile());
    }
    catch (exInvalidPassword e)
    {
      // Declared and remote exceptions pass through unchanged; any other exception is logged and
      // wrapped in UnknownException.
      throw e;
    }
    catch (exInvalidLicenseKey e)
    {
      throw e;
    }
    catch (RemoteException e)
    {
      throw e;
    }
    catch (Exception e)
    {
      AUtils.logException(e);
      throw new UnknownException(e);
    }
    return session;
  }

  private void checkShutdown()
  {
    if (m_bShutdown)
      throw new RuntimeException("agent in shutdown. operation not possible");
  }

  public VCommonGUID createNewClientID()
  {
    checkShutdown();

    AGUID newClientId = AGUIDGenerator.theInstance().getCommonGUIDGen().createNewGUID();

    // The client receives the new GUID as its raw bytes.
    return new VCommonGUID(newClientId.toBytes());
  }

  public void cleanupDeadSessions()
  {
    checkShutdown();

    ASessionManager.theInstance().cleanupDeadSessions();
  }

  public void isAlive()
  {
  }

  /**
   * Always returns false; nothing is restarted.
   */
  public boolean restart()
  {
    return false;
  }

  public void shutdown()
  {
    checkShutdown();
    // The work runs on a separate thread, so this call returns at once; after a one-second pause
    // the thread shuts the agent down, ignoring any error, and ends the JVM with status 0.
    ATimerCreater.theInstance()
        .createThread(new Runnable()
        {
          public void run()
          {

            if (AUtils.ISDEBUGOUTPUT)
              Logger.getLogger("com.quadetro.aris.server.trace").fine(
                  "start shutting down Agent");
            try
            {
              Thread.sleep(1000);
            }
            catch (InterruptedException e)
            {
            }

            try
            {
              shutdownAgent();
            }
            catch (Exception e)
            {
            }

            if (AUtils.ISDEBUGOUTPUT)
              Logger.getLogger("com.quadetro.aris.server.trace").fine(
                  "finished shutting down Agent");

            System.exit(0);
          }
        }, AServerBundle.getARIS() + " shutdown thread")
        .start();
  }

  public void killServer()
  {
    checkShutdown();
    m_RuntimeCfg.getStopNotifier().stopServer();
  }

  public ValuePair[] getState()
  {
    ValuePair[] statusInfo = new ValuePair[2];
    statusInfo[0] = new ValuePair("StartTime", m_sStartTime);
    statusInfo[1] = new ValuePair("Version",
        ADisplayVersionInfoProvider.getDisplayVersionInfo());
    return statusInfo;
  }
}
