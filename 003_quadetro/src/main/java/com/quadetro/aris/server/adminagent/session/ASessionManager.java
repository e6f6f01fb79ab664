package com.quadetro.aris.server.adminagent.session;

import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAdminAgentHelper;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHelper;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionFactory;
import com.quadetro.aris.cltech.common.core.adminagent.VSessionInfo;
import com.quadetro.aris.cltech.common.core.adminagent.eSessionType;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.server.adminagent.agent.AAgentManager;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;
import com.quadetro.aris.server.adminagent.common.AUtils;
import com.quadetro.aris.server.common.concurrent.ATimerCreater;
import com.quadetro.aris.server.common.concurrent.ITimer;
import com.quadetro.aris.server.common.keepalive.AGrimReaper;
import com.quadetro.aris.server.common.properties.AServerBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimerTask;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Class for managing ARIS-Agent-Sessions
 */
public class ASessionManager 
{
	private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");
   
   private static ASessionManager	g_theInstance = null;
   private final Map<Long,ASessionServant> m_Sessions = new HashMap<Long,ASessionServant>();
   private int	m_SessionID = 0;
   private ITimer m_UpdateTimer;
	private AGrimReaper m_Reaper;

   /**
	 * Starts the agent state update and the dead session cleanup tasks.
    */
	private ASessionManager()
   {
      updateTask();
      cleanupTask();
   }
   
   public static synchronized ASessionManager theInstance()
   {
		if (g_theInstance == null) 
		{
			g_theInstance = new ASessionManager();
		}
		return g_theInstance;
   }

   /**
    * Create new session and add informations of the agent or client into session registry
    * @param oSessionInfo descriptor object 
    * @param adapterName real adapter name  
    * @return adapter object reference for just created session, or the existing one for an already registered agent host
    * @throws Exception if invalid agent or client data passed
    */
   public synchronized ISessionBI createSession(VSessionInfo oSessionInfo, String adapterName)
      throws Exception
   {	
	  ISessionInfo oInfo= null;
	  switch(oSessionInfo._getDisc().value())
	  {
		case eSessionType._AGENT:
            {
				oInfo = new AAgentInfo(oSessionInfo.getAGENT());
               
				//check, if session already exits for host
               ASessionServant oSession = (ASessionServant)searchExistingSessionForHost(oInfo);
               if (oSession != null)
               {
                  //just return existing session adapter reference 
                  return oSession.getAdapter();
               }
               
               final StringBuffer msgBuffer = new StringBuffer();
               
               msgBuffer.append("[" + AServerBundle.getARISAgent() + "] registering Agent@")
                       .append(oInfo.getHost().toUpperCase())
                       .append(" ...");
               
               AUtils.logMessage(msgBuffer.toString());
			}
			break;
         case eSessionType._CLIENT:
         {
            oInfo = new AClientInfo(oSessionInfo.getCLIENT());
         }
		 break;
	  }
	  assert (oInfo !=null);

	  oInfo.setID(nextValue());

      //create session servant object
      ASessionServant oSession = new ASessionServant(oInfo, adapterName);
	  m_Sessions.put(oSession.getID(), oSession);
	  m_Reaper.addReapCandidate(oSession);
	  //create and return adapter reference
      ISessionBI adapter = ISessionFactory.createAdapter(adapterName, oSession);
      oSession.setAdapter(adapter);
      return adapter;
   }

   /**
    * Seek all existing session and check if existing session 
    * has same agent or client as passed one
    * @param oInfo session info object
    * @return first existing session, which has the same agent or client. 
    *         (assuming that it could so only one such session).
    */
   private ISessionBI searchExistingSessionForHost(ISessionInfo oInfo)
   {
      Collection<ASessionServant> oSessionServants = m_Sessions.values();
      for(ASessionServant oSessionServant : oSessionServants)
      {
         if (oSessionServant.getType() != eSessionType.AGENT)
            continue;
         if(!oSessionServant.getInfo().getHost().equalsIgnoreCase(oInfo.getHost()))
            continue;
         return oSessionServant;
      }
      return null;
   }
   
   /**
	 * Get session info of a given session id.
	 * @param sessionID session id to get the info
	 * @return ISessionInfo object
	 */
	public ISessionInfo getSessionInfo(long sessionID)
	{
      final ASessionServant sessionImpl = m_Sessions.get(sessionID);
      if (sessionImpl == null)
         return null;
      return sessionImpl.getInfo();
	}
	
	/**
    * Gets the session info from a given session type
 **/
	public synchronized List<ISessionInfo> getSessionInfos(eSessionType sessionType)
   {
      List<ISessionInfo> result = new ArrayList<ISessionInfo>();
      
      final Collection<ASessionServant> sessionList = m_Sessions.values();
      for (final ASessionServant session : sessionList)
      {
 	      if (session.getType() == sessionType)
 	      {
 	         ISessionInfo sessionInfo = session.getInfo();
 	         result.add(sessionInfo);
 	      }
      }
		return result;
   }
	
   /**Removes an existing session */
   public synchronized void removeSession(long sessionID)
   {

      final ISessionInfo sessionInfo = m_Sessions.get(
                  new Long(sessionID)).getInfo();

      if(sessionInfo.getType() == eSessionType.AGENT)
      {
         final StringBuffer msgBuffer = new StringBuffer();
         
         msgBuffer.append("[" + AServerBundle.getARISAgent() + "] removing Agent@")
                 .append(sessionInfo.getHost().toUpperCase())
                 .append(" ...");
         AUtils.logMessage(msgBuffer.toString());
         AAgentManager.theInstance().terminateDependencies((AAgentInfo)sessionInfo);
      }
      ASessionServant servant = m_Sessions.remove(sessionID);
      m_Reaper.removeReapCandidate(servant);
   }
   
   /**
    * Removes dead sessions from session collection.
    */
   public synchronized void cleanupDeadSessions()
   {
      m_Reaper.reap();
   }

   /**shuts-down session manager*/
   public void shutdown()
   {
      if(AUtils.ISDEBUGOUTPUT) LOGGER.fine("start shutting down session manager");

   	 m_UpdateTimer.cancel();
   	 m_Reaper.stop();

      if(AUtils.ISDEBUGOUTPUT) LOGGER.fine("finished shutting down session manager");
   }
   
   private int nextValue()
   {
      ++m_SessionID;
      return m_SessionID;
   }

   private void updateTask()
   {
	   TimerTask task = new TimerTask() 
	   {
		   public void run()
		   {
			   //Updates all Agent states
			   try 
			   {
				   List<ISessionInfo> agents = getSessionInfos(eSessionType.AGENT);
				   for (ISessionInfo agent : agents)
				   {
					   try
					   {
						   AAgentInfo agentInfo = (AAgentInfo)agent;
						   agentInfo.updateState
						   (
            				IAgentServiceHelper.narrow(
            				   AServantLocator.lookup(agentInfo.getCorbaURL())
            					).getSystemState()
						   );
					   }
					   catch(Exception e)
					   {
						   //do nothing
					   }
				   }
			   }
			   catch (Exception e)
			   {
				   AUtils.logException(e);
			   }
		   }
	   };
	   
	   //Timer creation
	   m_UpdateTimer = ATimerCreater.theInstance().createTimer(true);
	   
	   m_UpdateTimer.schedule(task, AArisAgent.HEARBEAT_INTERVAL, AArisAgent.HEARBEAT_INTERVAL);
   }

	private void cleanupTask()
	{
		m_Reaper = new AGrimReaper(
						AArisAgent.TIMEOUT_INTERVAL / 4,
						"agent sessions reaper",
						new AGrimReaper.IReapCaller()
						{
							public void reap()
							{
								try 
								{
                                    IAdminAgentBI admin = IAdminAgentHelper.narrow(
                                            AServantLocator.lookup(AArisAgent.LOCATION));
									if (LOGGER.isLoggable(Level.FINE))
									{
										LOGGER.fine("agent cleanupDeadSessions");
									}
									admin.cleanupDeadSessions();
								} 
								catch(Exception e){
									AUtils.logException(e);
								}
							}
						}
					);
		m_Reaper.start();
	}
}
