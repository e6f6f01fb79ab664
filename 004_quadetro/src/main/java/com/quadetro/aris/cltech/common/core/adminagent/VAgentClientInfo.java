/*
 * Serializable record pairing a VClientInfo with a password string; VSessionInfo carries it as its
 * CLIENT branch.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.cltech.common.core.ariscommon.VClientInfo;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

/**
 * Class VAgentClientInfo
 */
public class VAgentClientInfo
	implements ICLObject, Serializable
{
	static final long serialVersionUID = 3922057711401061237L;

	//
	// Member variables
	//
	public VClientInfo m_ClientInfo;

	public String Password;

	//
	// Constructors
	//
	public VAgentClientInfo()
	{
	}

	public VAgentClientInfo(VClientInfo clientInfo, String password)
	{
		m_ClientInfo = clientInfo;
		Password = password;
	}

	/**
	 * Returns a fixed IDL-style type identifier that is the same for every instance, whatever the
	 * field values.
	 */
	public String _getCLID()
	{
		return "IDL:adminagent/VAgentClientInfo:1.0";
	}
}
