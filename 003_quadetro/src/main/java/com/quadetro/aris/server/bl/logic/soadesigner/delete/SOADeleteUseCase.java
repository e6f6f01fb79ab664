package com.quadetro.aris.server.bl.logic.soadesigner.delete;

import com.quadetro.aris.server.bl.logic.soadesigner.delete.impl.SOADeleteComponentEngineImpl;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.impl.SOADeleteDataStructureEngineImpl;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.impl.SOADeleteServiceTypeEngineImpl;
import com.quadetro.aris.server.bl.logic.soadesigner.delete.impl.SOADeleteSoftwareServiceTypeEngineImpl;

import java.util.HashMap;
import java.util.Map;

/**
 * Use cases for deletion of elements, each mapped to its implementing
 * delete engine class.
 */
public enum SOADeleteUseCase
{
	/**
	 * Delete use case of a service type.
	 */
	SOA_DELETE_SERVICE_TYPE,
	
	SOA_DELETE_SOFTWARE_SERVICE_TYPE,
	/**
	 * Delete use case of a component.
	 */
	SOA_DELETE_COMPONENT,
	/**
	 * Delete use case of a data structure.
	 */
	SOA_DELETE_DATA_STRUCTURE;
	
	
	/**
	 * Every constant needs an entry in the static block. An unmapped use case yields null, and the
	 * factory then throws NullPointerException.
	 */
	private static Map<SOADeleteUseCase, Class> useCaseToEngine = new HashMap<SOADeleteUseCase, Class>();
	
	/**
	 * Enum static blocks run after all constants exist, so the constants are valid keys here.
	 */
	static
	{
		useCaseToEngine.put( SOA_DELETE_SERVICE_TYPE, SOADeleteServiceTypeEngineImpl.class );
		useCaseToEngine.put( SOA_DELETE_SOFTWARE_SERVICE_TYPE, SOADeleteSoftwareServiceTypeEngineImpl.class );
		useCaseToEngine.put( SOA_DELETE_COMPONENT, SOADeleteComponentEngineImpl.class );
		useCaseToEngine.put( SOA_DELETE_DATA_STRUCTURE, SOADeleteDataStructureEngineImpl.class );
	}
	
	/**
	 * Returns null for a use case without a mapping.
	 */
	public static Class getImplementingClassForUseCase( SOADeleteUseCase useCase )
	{
		return useCaseToEngine.get( useCase );
	}
}
