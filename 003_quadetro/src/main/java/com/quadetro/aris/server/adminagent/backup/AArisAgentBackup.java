package com.quadetro.aris.server.adminagent.backup;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.eNotifyType;
import com.quadetro.aris.common.cl.framework.NoResponseException;
import com.quadetro.aris.common.cl.framework.ObjectNotExistException;
import com.quadetro.aris.common.cl.framework.TransientException;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;
import com.quadetro.aris.server.adminagent.agent.AArisService;
import com.quadetro.aris.server.adminagent.common.AAgentProcessContext;
import com.quadetro.aris.server.adminagent.common.AProcessContext;
import com.quadetro.aris.server.adminagent.common.AServerMode;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.ITimer;
import com.quadetro.aris.server.common.launch.AFatalLaunchableInitException;
import com.quadetro.aris.server.common.launch.ARuntimeConfiguration;
import com.quadetro.aris.server.common.launch.IArisServerComponent;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.TimerTask;

import javax.net.SocketFactory;

/**
 * Encapsulates functionality of a backup installation of the agent.
 * Starts the agent on hearbeat request new.
 * 
 */
public class AArisAgentBackup implements IArisServerComponent{

  /** internal heartbeat timer */
  private ITimer m_oHeartBeatTimer;

  /** internal process context */
  private AProcessContext m_oProcessContext = null;

  /** internal agent name */
  private String m_sLocalAgent = null;

  /** internal heartbeat task */
  private volatile TimerTask m_heartBeatTask;

  /** standard ctor */
  public AArisAgentBackup() {
    m_oProcessContext = new AAgentProcessContext();
    m_sLocalAgent = AArisAgent.LOCATION;
  }

  /**
   * Cancelling the timer and clearing the task go together: a watchdog run already in progress
   * sees the null task and returns without starting the agent.
   */
  public void shutdown(ARuntimeConfiguration config) {
    if( m_oHeartBeatTimer != null ) {
      m_oHeartBeatTimer.cancel();
      m_heartBeatTask = null;
    }
  }

  /**
   * Watch agent and restart on notAlive check
   * @see com.quadetro.aris.server.common.launch.IArisServerComponent#startup(com.quadetro.aris.server.common.launch.ARuntimeConfiguration)
   */
  public void startup(ARuntimeConfiguration config) {
    // The task is assigned before scheduling so that the watchdog's null check does not stop its
    // first run.
    m_heartBeatTask = new AAgentWatchdog();
    m_oHeartBeatTimer = ATimerCreater.theInstance().createTimer( true );
    // The first check runs one interval after startup, then again at every interval.
    m_oHeartBeatTimer.schedule( m_heartBeatTask, AArisAgent.HEARBEAT_INTERVAL, AArisAgent.HEARBEAT_INTERVAL );
  }

  /**
   * Starts the agent in recovery mode
   * @throws AFatalLaunchableInitException in case of an fatal error on startup or when the service is not properly started in time
   */
  private void startup() throws AFatalLaunchableInitException{
    // The counter is incremented in the condition, so the body runs exactly getMAX_NUM_ATTEMPTS()
    // times. For example, a maximum of 3 runs it for attempts 1, 2 and 3. A maximum of 0 makes no
    // attempt and goes straight to the error notification.
    for( int attempt = 0; attempt++ < AArisService.getMAX_NUM_ATTEMPTS(); ) {
      try {
        // The option is set again on each attempt. It replaces the previous value rather than
        // adding to it.
        getProcessContext().setAdditionalOption( "-D" + AServerMode.KEY_MODE+ "=" + AServerMode.RECOVERY.getString());
        getProcessContext().start();
        long start = System.currentTimeMillis();
        long timeout = start + getProcessContext().getStartTimeout();
        // Polls every 500 ms until the start timeout runs out. A timeout of 180000 ms gives about
        // 360 polls.
        while( start < timeout ) {
          if( isAlive() ) {
            notifyAdmin(eNotifyType.WARNINGS);
            return;
          }
          try {
            Thread.sleep(500);
          } catch( InterruptedException e ) {
            //ignore
          }
          start = System.currentTimeMillis();
        }
        // A process that did not answer in time is destroyed before the next attempt.
        getProcessContext().stop();
      } catch( Exception e ) {
        getProcessContext().stop();
        AUtils.logException( e );
        // Any exception ends all remaining attempts, and no ERRORS notification is sent on this
        // path.
        throw new AFatalLaunchableInitException("", e);
      } finally {
        // This also runs on the successful return, so the output consumer stops while the started
        // process keeps running.
        getProcessContext().stopOutputConsummer();
      }
    }
    // Reached only when every attempt timed out.
    notifyAdmin(eNotifyType.ERRORS);
  }

  /**
   * Indicates whether or not the agent (whereby elected) is alive.
   * @return
   */
  private boolean isAlive() {
    //check agent by CORBA
    if(tryCLAlive()) {
      return true;
    }
    //maybe CORBA is not alive, so at least check port, why not
    return trySocketAlive();
  } // isAlive()

  private boolean trySocketAlive() {
    final int port = Integer.parseInt( AArisAgent.getAgentPort() );
    Socket s;
    try {
      // Only connects and closes. Any listener accepting on this loopback port counts as a live
      // agent.
      s = SocketFactory.getDefault().createSocket( "127.0.0.1", port );
      s.close();
    } catch( UnknownHostException e ) {
      return false;
    } catch( IOException e ) {
      return false;
    }
    return true;
  }

  private boolean tryCLAlive() {
    try {
      Object obj = AServantLocator.lookup( getLocalAgent() );
      if( obj == null )
        return false;
      // The return value is ignored. Reaching the remote call without a transient, not-exist or
      // no-response error counts as alive. Other exceptions propagate to the caller.
      IAdminAgentHelper.narrow( obj ).isAlive();
    } catch( TransientException e ) {
      return false;
    } catch( ObjectNotExistException e ) {
      return false;
    } catch( NoResponseException e ) {
      return false;
    }
    return true;
  }

  /**
   * Notifies master agent
   * @param type
   */
  private void notifyAdmin(eNotifyType type) {
    // Up to 3 tries, 500 ms apart; after the third failure the notification is dropped.
    int retry = 3;
    while( retry-- > 0 ) {
      if( tryNotify( type ) ) {
        return;
      }
      try {
        Thread.sleep( 500 );
      } catch( InterruptedException e ) {
      }
    }
  }

  /**
   * Notifies master agent only once
   * @param type
   * @return
   */
  private boolean tryNotify(eNotifyType type) {
    try {
      // The master agent sees this host's short name and the fixed sender name "AdminAgent".
      getMasterAgent().notifyAdmin( AUtils.HOSTNAME, "AdminAgent", type );
      return true;
    } catch( Exception e ) {
      AUtils.logException( e );
    }
    return false;
  }

  /**
   * Retrievs the master agent.
   * @return
   */
  private IAgentServiceBI getMasterAgent() {
    return AArisAgent.getMasterAgent();
  }

  private String getLocalAgent() {
    return m_sLocalAgent;
  }

  private AProcessContext getProcessContext() {
    return m_oProcessContext;
  }

  /**
   * Heart beat thread.
   */
  private final class AAgentWatchdog extends TimerTask {
    @Override
    public void run() {
      try {
        //task already canceled
        if(m_heartBeatTask == null){
          return;
        }
        // The restart runs on the timer thread. Any exception from it, including a fatal launch
        // error, is logged here rather than thrown to the timer.
        if( !isAlive() ) {
          startup();
        }
      } catch( Exception e ) {
        AUtils.logException( e );
      }
    }
  }
}
