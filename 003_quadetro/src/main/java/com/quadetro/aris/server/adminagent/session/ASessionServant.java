/*
 * Server-side session object for one registered agent or client, created by ASessionManager from
 * an ISessionInfo and an adapter name. During construction it chooses the service: the master
 * agent from AArisAgent for agent sessions, or a new site-admin adapter wrapping an
 * ASiteAdminServant for clients. keepAlive refreshes the inherited reap timestamp. die runs
 * destroy, which removes the session from the manager, releases the service, deactivates a
 * client's service adapter and then the session adapter. The manager must call setAdapter after
 * construction, or destroy has no adapter to deactivate.
 */
package com.quadetro.aris.server.adminagent.session;

import com.quadetro.aris.cltech.common.core.adminagent.IServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISessionBI;
import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminFactory;
import com.quadetro.aris.cltech.common.core.adminagent.eSessionType;
import com.quadetro.aris.common.cl.framework.IAdapter;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;
import com.quadetro.aris.server.adminagent.siteadmin.ASiteAdminServant;
import com.quadetro.aris.server.common.keepalive.ACntReapCandidate;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The session servant which represents each active service session registered at the agent.
 */
class ASessionServant extends ACntReapCandidate implements ISessionBI
{
   private static final Logger LOGGER = Logger.getLogger("com.quadetro.aris.server.trace");

	/**
	 * Set once by createService and nulled in destroy, so release and deactivation run at most
	 * once.
	 */
	private IServiceBI		m_Service = null;
	private ISessionInfo	m_SessionInfo = null;
   /**
    * Set afterwards through setAdapter, because the adapter wraps this servant and cannot exist
    * before it.
    */
   private ISessionBI m_Adapter;

	public ASessionServant(ISessionInfo sessionInfo, String adapterName)
      throws Exception
	{
		super(4);
		m_SessionInfo = sessionInfo;
		
		// m_SessionInfo must already be assigned, since createService reads the session type from
		// it.
		createService(adapterName);
	}

	public long getID()
	{
      return m_SessionInfo.getID();
	}
	
	public eSessionType getType()
	{
      return m_SessionInfo.getType();		
	}
	
	public ISessionInfo getInfo() 
	{
		return m_SessionInfo;
	}
	
	public IServiceBI getService()
	{
		return m_Service;
	}
	
	/**
	 * Perform reset of the last access timestamp of this session, so
	 * that session won't be removed because of timeout.
	 */
	public void keepAlive()
	{
		stillAlive();
	}
	
	/*
	 * The session is removed from the session manager
	 * and its corresponding servant objects are deactivated
	 */
   public synchronized void destroy()
	{
		if (LOGGER.isLoggable(Level.FINEST))
		{
			LOGGER.log(Level.FINEST,"agent destroy session start(" +  getDebugInfo() + ")");
		}
      try
      {
         // A failure to remove the session is logged and does not stop the service and adapter
         // cleanup below.
         ASessionManager.theInstance().removeSession(getID());
      }
      catch (Exception removeEx)
      {
         LOGGER.log(Level.WARNING, "agent remove session failed(" + getDebugInfo() + ")", removeEx);
      }
      try
      {
         if(m_Service != null)
         {
            try
            {
               m_Service.release();
            }
            catch (Exception releaseEx)
            {
               LOGGER.log(Level.WARNING, "agent release service failed(" + getDebugInfo() + ")", releaseEx);
            }
            // Only client services are deactivated: for agents m_Service comes from
            // AArisAgent.getMasterAgent and is not created for this session, so it is only
            // released.
            if(getInfo().getType() == eSessionType.CLIENT)
            {
               ((IAdapter)m_Service)._deactivate();
            }
            m_Service = null;
         }
         if(m_Adapter != null)
         {
            ((IAdapter)m_Adapter)._deactivate();
            m_Adapter = null;
         }
			if (LOGGER.isLoggable(Level.FINEST))
			{
				LOGGER.log(Level.FINEST,"agent destroy session finished(" +  getDebugInfo() + ")");
			}
      }
      catch (Exception poaEx)
      {
         LOGGER.log(Level.WARNING, "agent destroy session failed(" + getDebugInfo() + ")", poaEx);
      }
   }
	
   private void createService(String adapterName)
	   throws Exception
	{
		// Any type other than AGENT or CLIENT aborts construction with UnknownException.
		switch (getInfo().getType().value())
		{
		case eSessionType._AGENT:
			m_Service = AArisAgent.getMasterAgent();
			break;
		case eSessionType._CLIENT:
         // Each client session gets its own ASiteAdminServant, wrapped in an adapter under the
         // same adapter name.
         m_Service = ISiteAdminFactory.createAdapter(adapterName, new ASiteAdminServant(m_SessionInfo, adapterName));
			break;
		default:
			throw new UnknownException("Unknown Session Type");
		}
	}

   public void setAdapter(ISessionBI adapter)
   {
      m_Adapter = adapter;
   }

   public ISessionBI getAdapter()
   {
      return m_Adapter;
   }

	String getDebugInfo()
	{
		StringBuffer sb = new StringBuffer();
		sb.append(getID()).append(';');
		// Example: session 7 of an agent on host srv1 gives "7;AGENT;srv1;"; every non-AGENT type
		// is labelled CLIENT.
		sb.append(getType() == eSessionType.AGENT ? "AGENT" : "CLIENT").append(';');
		sb.append(getInfo().getHost()).append(';');
		return sb.toString();
	}

	/**
	 * Always reports true, because destroy catches and logs its own failures.
	 */
	public synchronized boolean die()
	{
		destroy();
		return true;
	}

	public String getDescription()
	{
		return "agent session(" + getDebugInfo() + ")";
	}
}
