/*
 * Keeps an IAdapter and, when deactivate is called, calls that adapter's _deactivate. This lets
 * the server hand out deactivation as a Serializable object.
 */
package com.quadetro.aris.server.common.corba;

import com.quadetro.aris.common.cl.framework.IAdapter;

import java.io.Serializable;

/**
 * Standard implementation of {@link IObjectDeactivator}.
 */
public final class AObjectDeactivator implements IObjectDeactivator, Serializable
{
	private IAdapter m_ToDeactivate;
	
	public AObjectDeactivator(IAdapter toDeactivate)
	{
		super();
		m_ToDeactivate = toDeactivate;
	}

	public void deactivate()
	{
		m_ToDeactivate._deactivate();
	}
}
