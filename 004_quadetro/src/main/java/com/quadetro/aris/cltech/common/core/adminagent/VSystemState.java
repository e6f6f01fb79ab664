/*
 * Serializable snapshot of one server: its ID, host name, IP address, OS name and version, and an
 * array of VServiceState entries. It is the AGENT branch of VSessionInfo and what getSystemState
 * returns on the agent and site-admin interfaces.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Class VSystemState
 */
public class VSystemState
	implements ICLObject, Serializable
{
	static final long serialVersionUID = -8390737042859919193L;

	//
	// Member variables
	//
	public long ServerID;

	public String HostName;

	public String IPAddress;

	public String OSName;

	public String OSVersion;

	public VServiceState ServiceStates[];

	//
	// Constructors
	//
	public VSystemState()
	{
	}

	/**
	 * The parameter ip fills IPAddress, and the serviceStates array is kept by reference, not
	 * copied.
	 */
	public VSystemState(long serverID, String hostName, String ip, String osName, String osVersion, VServiceState serviceStates[])
	{
		ServerID = serverID;
		HostName = hostName;
		IPAddress = ip;
		OSName = osName;
		OSVersion = osVersion;
		ServiceStates = serviceStates;
	}

	public String _getCLID()
	{
		return "IDL:adminagent/VSystemState:1.0";
	}
}
