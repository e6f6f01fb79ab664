package com.quadetro.aris.server.adminagent.session;

import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceBI;
import com.quadetro.aris.cltech.common.core.adminagent.IAgentServiceHelper;
import com.quadetro.aris.cltech.common.core.adminagent.VServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.VSystemState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceState;
import com.quadetro.aris.cltech.common.core.adminagent.eServiceType;
import com.quadetro.aris.cltech.common.core.adminagent.eSessionType;
import com.quadetro.aris.cltech.common.core.adminagent.exServiceNotExists;
import com.quadetro.aris.common.cl.framework.UnknownException;
import com.quadetro.aris.common.cl.framework.core.AServantLocator;
import com.quadetro.aris.server.adminagent.agent.AArisAgent;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Class for holding informations of an ARIS-Agent
 */
public class AAgentInfo implements ISessionInfo
{
	private VSystemState m_oSystemState;
	private String m_sCorbaURL;
	
	/**
	 * Constructor of <code>AAgentInfo</code>
	 */
	public AAgentInfo(VSystemState oSystemState)
	{
      m_oSystemState = oSystemState;
		String sAgentPort = AArisAgent.getAgentPort();
		String sAgentAddress = getHost();
		try {
			String sLocalHost = InetAddress.getLocalHost().getHostName();
			if (sLocalHost.equalsIgnoreCase(getHost())) {
				sAgentAddress = "127.0.0.1";
			}
		} catch (UnknownHostException uhe){
			// in the unlikely error eventuality, will leave just above value
		}
		m_sCorbaURL = new StringBuilder(100)
				.append("corbaloc::")
				.append(sAgentAddress)
				.append(":")
				.append(sAgentPort)
				.append("/")
				.append("ArisAdminAgentService")
				.toString();
 	}
	
	/*
	 * 
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.adminagent.session.ISessionInfo#getID()
	 */
	public long getID()
	{
        	return m_oSystemState.ServerID;
	}
	
	/*
	 * 
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.adminagent.session.ISessionInfo#setID(long)
	 */
	public void setID(long ID)
	{
            m_oSystemState.ServerID = ID;
	}
	
	/*
	 * 
	 * (non-Javadoc)
	 * @see com.quadetro.aris.server.adminagent.session.ISessionInfo#getType()
	 */
	public eSessionType getType()
	{
		return eSessionType.AGENT;
	}
   
	/**
	 * Get agent id.
	 * @return the agent id
	 */
	public long getAgentID()
	{
		return m_oSystemState.ServerID;
	}
	
	/**
	 * Get the host name.
	 * @return the host name
	 */
	public String getHost()
	{
		return m_oSystemState.HostName;
	}

	/**
	 * Get IP address.
	 * @return the IP address.
	 */
	public String getIPAddress()
	{
		return m_oSystemState.IPAddress;
	}
	
	/**
	 * Get the current system state
	 * @return system state
	 */
	public VSystemState getSystemState()
	{
		return m_oSystemState;
	}
	
	/**
	 * Update the current system state
	 */
	public synchronized void updateState(VSystemState oSystemState)
	{
		m_oSystemState = oSystemState;
	}

	
	/**
	 * Update the state of all services of this system
	 * @param ServiceState the new state
	 */
	synchronized void updateState(eServiceState ServiceState)
	{
		for (VServiceState oState : m_oSystemState.ServiceStates)
		{
			oState.State = ServiceState;
		}
	}
	
	/**
	 * Update the state of one given service of this system
	 */
	public synchronized void updateState(eServiceType ServiceType, eServiceState newServiceState)
		  throws exServiceNotExists 
	{
		if (getService(ServiceType).isRecoverable) 
		{
			updateServiceState(ServiceType, newServiceState);
		} 
		else 
		{
			updateState(newServiceState);
		}
	}
	
	/**
	 * Update the state of one given service of this system
	 */
	public synchronized void updateServiceState(eServiceType ServiceType, eServiceState newServiceState) 
	{
		for (VServiceState serviceState : m_oSystemState.ServiceStates) 
		{
			if (serviceState.Type.value() == ServiceType.value()) 
			{
				serviceState.State = newServiceState;
				break;
			}
		}
	}

	/**
	 * Get CORBA agent object
	 * @return CORBA object reference
	 */
	public IAgentServiceBI getAgent()
	{
               return IAgentServiceHelper.narrow(AServantLocator.lookup(getCorbaURL()));
	}

	/**
	 * List all registered services at this agent
	 * @return list of registered services as an array
	 */
	public eServiceType[] listServices()
	{
		eServiceType[] oServices = 
				new eServiceType[m_oSystemState.ServiceStates.length];
		
		for (int i = 0; i < m_oSystemState.ServiceStates.length; ++i)
		{
			oServices[i] = m_oSystemState.ServiceStates[i].Type;
		}
		return oServices;
	}

	/**
	 * Gets the state of an existing service
	 * @param ServiceID  service ID
	 * @return the state of the service
	 */
	public eServiceState getServiceState(long ServiceID)
	{
		for (VServiceState oState : m_oSystemState.ServiceStates)
			if (oState.ID == ServiceID)
				return oState.State;
				
		return eServiceState.UNKNOWN;
	}

	/**
	 * Gets the type of an existing service
	 * @param ServiceID  service ID
	 * @return the type of the service
	 */
	public eServiceType getServiceType(long ServiceID)
	{
		for (VServiceState oState : m_oSystemState.ServiceStates)
			if (oState.ID == ServiceID)
				return oState.Type;

		return null;
	}

	/**
	 * Gets the id of the service which is registered at this agent 
	 * @param eServiceType  service type
	 * @return the service id
	 */
	public long getServiceID(eServiceType eServiceType)
	{
		for (VServiceState oState : m_oSystemState.ServiceStates)
			if (oState.Type.value() == eServiceType.value())
				return oState.ID;
				
		throw new UnknownException();
	}

	/**
	 * Gets all informations for the given service id
	 * @param ServiceID  service ID
	 * @return service state
	 * @throws exServiceNotExists if the given service id is not valid
	 */
	public VServiceState getService(long ServiceID)
		throws exServiceNotExists
	{
		for (VServiceState oState : m_oSystemState.ServiceStates)
			if (oState.ID == ServiceID)
			  return oState;
			  
		throw new exServiceNotExists();
	}

	/**
	 * Gets all informations for the given service type
	 * @param ServiceType  service type
	 * @return service state
	 * @throws exServiceNotExists if the given service type is not valid
	 */
	public VServiceState getService(eServiceType ServiceType)
		throws exServiceNotExists
	{
		for (VServiceState oState : m_oSystemState.ServiceStates)
			if (oState.Type == ServiceType)
			  return oState;
			  
		throw new exServiceNotExists();
   }
		
	public String getCorbaURL() {
		return m_sCorbaURL;
	}
}
