package com.quadetro.aris.cltech.common.ejb.georchestration;

import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * Convertor between the plain and EJB edition of class VSimulateCheckResultEntry.
 * 
 */
public class VSimulateCheckResultEntryConvertor
{

	/**
	 * Converts a VSimulateCheckResultEntry(EJB) into a VSimulateCheckResultEntry(plain)
	 * 
	 * @param  source a VSimulateCheckResultEntry(EJB) instance
	 * 
	 * @return a VSimulateCheckResultEntry(plain) instance
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry convert(VSimulateCheckResultEntry source)
	{
		// A null entry maps to null, so the array overloads below keep null elements at their
		// index instead of failing.
		if (source == null)
			return null;
		
		// The lookup key is the EJB class name in both directions, so one registered convertor
		// must accept both the EJB and the plain edition as input.
		IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimulateCheckResultEntry.class.getName());
		// A registered convertor replaces the whole field copy below. Its result is cast, so
		// returning any other type throws ClassCastException here.
		if (userConvertor != null)
			return (com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry)userConvertor.convert(source);
		
		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry vSimulateCheckResultEntry = new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry();
		// Flags and numbers are copied by value. m_actName shares the same immutable String
		// instance.
		vSimulateCheckResultEntry.m_simuDataMaintained = source.m_simuDataMaintained;
		vSimulateCheckResultEntry.m_symbolNr = source.m_symbolNr;
		vSimulateCheckResultEntry.m_actName = source.m_actName;
		// The three GUIDs are not shared between editions; each goes through VGUIDConvertor into
		// the matching edition.
		vSimulateCheckResultEntry.m_modelGUID = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(source.m_modelGUID);
		vSimulateCheckResultEntry.m_actDefGUID = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(source.m_actDefGUID);
		vSimulateCheckResultEntry.m_actOccGUID = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(source.m_actOccGUID);

		return vSimulateCheckResultEntry;
	}

	/**
	 * Converts a VSimulateCheckResultEntry(plain) into a VSimulateCheckResultEntry(EJB)
	 * 
	 * @param  source a VSimulateCheckResultEntry(plain) instance
	 * 
	 * @return a VSimulateCheckResultEntry(EJB) instance
	 */
	public static VSimulateCheckResultEntry convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry source)
	{
		// Same null rule as the opposite direction.
		if (source == null)
			return null;
		
		// Same key as above, the EJB class name, so the registry has no separate entry for the
		// plain edition.
		IConvertor userConvertor = ARegistry.getUserDefConvertor(VSimulateCheckResultEntry.class.getName());
		if (userConvertor != null)
			return (VSimulateCheckResultEntry)userConvertor.convert(source);
		
		VSimulateCheckResultEntry vSimulateCheckResultEntry = new VSimulateCheckResultEntry();
		vSimulateCheckResultEntry.m_simuDataMaintained = source.m_simuDataMaintained;
		vSimulateCheckResultEntry.m_symbolNr = source.m_symbolNr;
		vSimulateCheckResultEntry.m_actName = source.m_actName;
		vSimulateCheckResultEntry.m_modelGUID = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(source.m_modelGUID);
		vSimulateCheckResultEntry.m_actDefGUID = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(source.m_actDefGUID);
		vSimulateCheckResultEntry.m_actOccGUID = com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor.convert(source.m_actOccGUID);

		return vSimulateCheckResultEntry;
	}

	/**
	 * Converts an array of VSimulateCheckResultEntry(EJB) instances
	 * into an array of VSimulateCheckResultEntry(plain) instances.
	 * 
	 * @param  source the array of VSimulateCheckResultEntry(EJB) instances
	 * 
	 * @return the array of the corresponding VSimulateCheckResultEntry(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[] convert(VSimulateCheckResultEntry[] source)
	{
		// Unlike the single-entry overload, a null array yields an empty array, never null.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[0];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[source.length];
		// Length and order are kept. For example, {a, null, b} becomes {a', null, b'}.
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateCheckResultEntry(EJB) instances
	 * into a two-dimensional array of VSimulateCheckResultEntry(plain) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateCheckResultEntry(EJB) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateCheckResultEntry(plain) instances
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[][] convert(VSimulateCheckResultEntry[][] source)
	{
		// A null outer array yields a zero-length outer array.
		if (source == null)
			return new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[0][];

		com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[][] target =
			new com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[source.length][];
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row,
		// not null. For example, {{a}, null} becomes {{a'}, {}}. Ragged row lengths are kept.
		for (int i = 0; i < source.length; i++)
			target[i] = convert(source[i]);
		return target;
	}

	/**
	 * Converts an array of VSimulateCheckResultEntry(plain) instances
	 * into an array of VSimulateCheckResultEntry(EJB) instances.
	 * 
	 * @param  source the array of VSimulateCheckResultEntry(plain) instances
	 * 
	 * @return the array of the corresponding VSimulateCheckResultEntry(EJB) instances
	 */
	public static VSimulateCheckResultEntry[] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[] source)
	{
		// A null array yields an empty array; null elements stay null at their index.
		if (source == null)
			return new VSimulateCheckResultEntry[0];

		VSimulateCheckResultEntry[] target = new VSimulateCheckResultEntry[source.length];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

	/**
	 * Converts a two-dimensional array of VSimulateCheckResultEntry(plain) instances
	 * into a two-dimensional array of VSimulateCheckResultEntry(EJB) instances.
	 * 
	 * @param source the two-dimensional array of VSimulateCheckResultEntry(plain) instances
	 * 
	 * @return the two-dimensional array of the corresponding VSimulateCheckResultEntry(EJB) instances
	 */
	public static VSimulateCheckResultEntry[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VSimulateCheckResultEntry[][] source)
	{
		// Null rows become empty rows here too, for example {null} becomes {{}}.
		if (source == null)
			return new VSimulateCheckResultEntry[0][];

		VSimulateCheckResultEntry[][] target =
			new VSimulateCheckResultEntry[source.length][];
		for (int i = 0; i < source.length; i++) 
			target[i] = convert(source[i]); 
		return target;
	}

}
