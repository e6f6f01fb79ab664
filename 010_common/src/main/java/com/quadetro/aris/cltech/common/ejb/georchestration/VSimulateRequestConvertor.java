package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor between the plain and EJB edition of class VSimulateRequest.
 * 
 */
public class VSimulateRequestConvertor
{

	/**
	 * Converts a VSimulateRequest(EJB) into a VSimulateRequest(plain)
	 * 
	 * @param  source a VSimulateRequest(EJB) instance
	 * 
	 * @return a VSimulateRequest(plain) instance
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest convert(VSimulateRequest source)
	{
		// A null request maps to null; the array overloads keep null elements in place.
		if (source == null)
			return null;
		
		// The key is the EJB class name in both directions, so a registered convertor sees both
		// editions as input.
		IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimulateRequest.class.getName());
		// A registered convertor replaces the field copy; a result of the wrong type fails the
		// cast with ClassCastException.
		if (userConvertor != null)
			return (com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest)userConvertor.convert(source);
		
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest vSimulateRequest = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest();
		// Session ids and flags are copied by value.
		vSimulateRequest.p_SessionId = source.p_SessionId;
		vSimulateRequest.p_DbSessionID = source.p_DbSessionID;
		// GUID and OID are converted into the other edition, not shared.
		vSimulateRequest.m_modelGUID = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(source.m_modelGUID);
		vSimulateRequest.m_modelOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(source.m_modelOID);
		vSimulateRequest.m_deploy = source.m_deploy;
		vSimulateRequest.m_continue = source.m_continue;
		vSimulateRequest.m_runSimultaneously = source.m_runSimultaneously;
		// The selection context String instance is shared, which is harmless since Strings are
		// immutable.
		vSimulateRequest.m_selectionContext = source.m_selectionContext;

		return vSimulateRequest;
	}

	/**
	 * Converts a VSimulateRequest(plain) into a VSimulateRequest(EJB)
	 * 
	 * @param  source a VSimulateRequest(plain) instance
	 * 
	 * @return a VSimulateRequest(EJB) instance
	 */
	public static VSimulateRequest convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest source)
	{
		// Same null rule as the opposite direction.
		if (source == null)
			return null;
		
		// Same EJB class name key as above, not the plain class name.
		IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimulateRequest.class.getName());
		if (userConvertor != null)
			return (VSimulateRequest)userConvertor.convert(source);
		
		VSimulateRequest vSimulateRequest = new VSimulateRequest();
		vSimulateRequest.p_SessionId = source.p_SessionId;
		vSimulateRequest.p_DbSessionID = source.p_DbSessionID;
		vSimulateRequest.m_modelGUID = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(source.m_modelGUID);
		vSimulateRequest.m_modelOID = com.quadetro.aris.cltech.common.ejb.ariscommon.VSOIDConvertor.convert(source.m_modelOID);
		vSimulateRequest.m_deploy = source.m_deploy;
		vSimulateRequest.m_continue = source.m_continue;
		vSimulateRequest.m_runSimultaneously = source.m_runSimultaneously;
		vSimulateRequest.m_selectionContext = source.m_selectionContext;

		return vSimulateRequest;
	}

	/**
	 * Converts an array of VSimulateRequest(EJB) instances
	 * into an array of VSimulateRequest(plain) instances.
	 * 
	 * @param  source the array of VSimulateRequest(EJB) instances
	 * 
	 * @return the array of the corresponding VSimulateRequest(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[] convert(VSimulateRequest[] source)
	{
		// A null array yields an empty array, never null.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[0];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[source.length];
		// Length and order are kept. For example, {r, null} becomes {r', null}.
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateRequest(EJB) instances
	 * into a two-dimensional array of VSimulateRequest(plain) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateRequest(EJB) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateRequest(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[][] convert(VSimulateRequest[][] source)
	{
		// A null outer array yields a zero-length outer array.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[0][];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[][] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[source.length][];
		// A null row becomes an empty row, for example {{r}, null} becomes {{r'}, {}}.
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

	/**
	 * Converts an array of VSimulateRequest(plain) instances
	 * into an array of VSimulateRequest(EJB) instances.
	 * 
	 * @param  source the array of VSimulateRequest(plain) instances
	 * 
	 * @return the array of the corresponding VSimulateRequest(EJB) instances
	 */
	public static VSimulateRequest[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[] source)
	{
		// Null array gives an empty array; null elements stay null.
		if (source == null)
			return new VSimulateRequest[0];

		VSimulateRequest[] target = new VSimulateRequest[source.length];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateRequest(plain) instances
	 * into a two-dimensional array of VSimulateRequest(EJB) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateRequest(plain) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateRequest(EJB) instances
	 */
	public static VSimulateRequest[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateRequest[][] source)
	{
		// Null rows become empty rows, for example {null} becomes {{}}.
		if (source == null)
			return new VSimulateRequest[0][];

		VSimulateRequest[][] target =
			new VSimulateRequest[source.length][];
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

}
