/*
 * Serializable address of one service as a server ID and service ID pair. ISiteAdminBI takes it to
 * read service state and to list or kill sessions.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Class VServiceInfo
 */
public class VServiceInfo
	implements ICLObject, Serializable
{
	static final long serialVersionUID = 8499985382986974108L;

	//
	// Member variables
	//
	public long ServerID;

	public long ServiceID;

	//
	// Constructors
	//
	public VServiceInfo()
	{
	}

	/**
	 * Both IDs are stored unchecked; the no-arg constructor leaves both at 0.
	 */
	public VServiceInfo(long serverID, long serviceID)
	{
		ServerID = serverID;
		ServiceID = serviceID;
	}

	public String _getCLID()
	{
		return "IDL:adminagent/VServiceInfo:1.0";
	}
}
