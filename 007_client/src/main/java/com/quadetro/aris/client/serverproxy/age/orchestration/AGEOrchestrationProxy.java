package com.quadetro.aris.client.serverproxy.age.orchestration;

import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cl.framework.BadParamException;
import com.quadetro.aris.common.cl.framework.IAdapter;

/**
 * Proxy for the AGE_ORCHESTRATION server component, which exposes that component as
 * IOrchestrationBI.
 */
public class AGEOrchestrationProxy implements IGEOrchestrationProxy
{
	// interface names
	private static final String COM_QUADETRO_ARIS_CLTECH_COMMON_CORE_GEORCHESTRATION_IORCHESTRATION_BI = "com.quadetro.aris.cltech.common.core.georchestration.IOrchestrationBI"; //$NON-NLS-1$

	/**
	 * Gives access to the server components.
	 */
	private final IServerAccessHandler m_serverAccess;

	/**
	 * Narrowed once in the constructor. Every later call to getOrchestration returns this same
	 * instance.
	 */
	private final IOrchestrationBI m_orchestration;

	public AGEOrchestrationProxy(IServerAccessHandler serverAccess)
	{
		m_serverAccess = serverAccess;
		// Must follow the assignment of m_serverAccess, because narrow reads it. Construction
		// fails with BadParamException when the component cannot be obtained.
		m_orchestration = (IOrchestrationBI) narrow( COM_QUADETRO_ARIS_CLTECH_COMMON_CORE_GEORCHESTRATION_IORCHESTRATION_BI );
	}

	/**
	 * Narrows the logged-in component of this proxy type to the given interface.
	 *
	 * @param identifier The name of the interface to narrow to.
	 * @return The narrowed component.
	 * @throws BadParamException if the component is not available as an adapter.
	 */
	private Object narrow(String identifier)
	{
		IArisComponentBI component = null;
		try
		{
			component = m_serverAccess.getBLComponent( getProxyType() );
		}
		catch ( ServerException e )
		{
			// A ServerException is only printed. The component stays null and ends in the
			// BadParamException below.
			ADebug.printStackTrace( e );
		}

		// A null component fails instanceof, so an unavailable component and a non-adapter
		// component are both rejected.
		if ( component instanceof IAdapter )
		{
			return ( (IAdapter) component )._narrow( identifier );
		}
		else
		{
			throw new BadParamException();
		}
	}

	/**
	 * @return The AServerProxyType that is implemented by the extending class.
	 */
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.AGE_ORCHESTRATION;
	}
	
	public IOrchestrationBI getOrchestration()
	{
		return m_orchestration;
	}
}
