package com.quadetro.aris.server.bl.logic.soadesigner.delete;

import java.lang.reflect.InvocationTargetException;

/**
 * A factory for the creation of context specific delete actions for the
 * SOA objects.
 */
public class SOADeleteFactory
{

	/**
	 * Create a delete action for a service type.
	 */
	public static SOADeleteAction createServiceTypeDeleteEngine( SOADeleteEnvironment environment)
	{
		return createDeleteEngine( environment, SOADeleteUseCase.SOA_DELETE_SERVICE_TYPE );
	}

	public static SOADeleteAction createSoftwareServiceTypeDeleteEngine( SOADeleteEnvironment environment)
	{
		return createDeleteEngine( environment, SOADeleteUseCase.SOA_DELETE_SOFTWARE_SERVICE_TYPE );
	}

	
	/**
	 * Create a delete action for a component.
	 */
	public static SOADeleteAction createComponentDeleteEngine( SOADeleteEnvironment environment)
	{
		return createDeleteEngine( environment, SOADeleteUseCase.SOA_DELETE_COMPONENT );
	}

	
	/**
	 * Create a delete action for a data structure.
	 */
	public static SOADeleteAction createDataStructureDeleteEngine( SOADeleteEnvironment environment)
	{
		return createDeleteEngine( environment, SOADeleteUseCase.SOA_DELETE_DATA_STRUCTURE );
	}
	
	
	/**
	 * Suppresses the warning from the raw Class returned by the use-case mapping.
	 */
	@SuppressWarnings("unchecked")
	private static SOADeleteAction createDeleteEngine( SOADeleteEnvironment environment, SOADeleteUseCase deleteUseCase )
	{
		// When reflective instantiation fails, the failure is rethrown as an unchecked
		// exception carrying the original cause.
		SOADeleteAction sdeAction = null;
		try
		{
			// Takes the first public constructor and passes the environment as its only argument.
			// Each engine class therefore needs exactly one public constructor, accepting
			// SOADeleteEnvironment.
			sdeAction = ( SOADeleteAction )SOADeleteUseCase.getImplementingClassForUseCase( deleteUseCase ).getConstructors()[ 0 ].newInstance( environment );
		}
		catch ( InstantiationException e )
		{
			throw new IllegalStateException( "Cannot create delete engine for " + deleteUseCase, e );
		}
		catch ( IllegalAccessException e )
		{
			throw new IllegalStateException( "Cannot create delete engine for " + deleteUseCase, e );
		}
		catch ( InvocationTargetException e )
		{
			throw new IllegalStateException( "Cannot create delete engine for " + deleteUseCase, e );
		}
		return sdeAction;
	}
}
