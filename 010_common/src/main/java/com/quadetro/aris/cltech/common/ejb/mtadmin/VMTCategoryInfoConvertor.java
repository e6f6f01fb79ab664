/*
 * Maps VMTCategoryInfo objects between this package and the same-named core mtadmin class, in both
 * directions, for single objects, arrays and arrays of arrays. The single-object overloads first
 * ask ARegistry for a user-defined converter registered under this class's name, and hand the
 * whole object to it when one is returned. Otherwise they build a new target and copy the three
 * fields, delegating the localized-data array and the GUID to their own convertors. The array
 * overloads call the single-object ones per element, so the registry is consulted once for each
 * non-null element. A null object maps to null, and a null array maps to a zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedDataConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * EJB: Java to Java converter for VMTCategoryInfo objects (VMTCategoryInfo -> com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo -> VMTCategoryInfo). 
 */
public class VMTCategoryInfoConvertor {

	/**
	 * Converts a VMTCategoryInfo-object into a com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo-object. 
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo convert(VMTCategoryInfo tlo) {
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo lo;

		if (tlo == null)
			return (null);

		// The lookup key is this package's class name in both directions, so a registered
		// converter receives objects of either type and must return the opposite one, or the cast
		// below throws ClassCastException.
		IConvertor converter = ARegistry.getUserDefConvertor( VMTCategoryInfo.class.getName() );
		// When a converter is returned, the field-by-field copy below is skipped entirely.
		if (converter != null) 
			return (com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo)converter.convert(tlo);

		lo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo();
		// Unlike the int pattern type, which is copied by value, the name and description array
		// and the GUID are passed through their own convertors.
		lo.m_NameAndDescription = VMTLocalizedDataConvertor.convert(tlo.m_NameAndDescription);
		lo.m_Guid               = VGUIDConvertor.convert(tlo.m_Guid);
		lo.m_lPatternType       = tlo.m_lPatternType;
		return (lo);
	}

	/**
	 * Converts a com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo-object into a VMTCategoryInfo-object. 
	 */
	public static VMTCategoryInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo lo) {
		VMTCategoryInfo   tlo;

		if (lo == null)
			return (null);
		
		// Uses the same registry key as the opposite direction; a null lo returns before the
		// lookup, so a user converter never receives null.
		IConvertor converter = ARegistry.getUserDefConvertor( VMTCategoryInfo.class.getName() );
		if (converter != null) 
			return (VMTCategoryInfo)converter.convert(lo);
 
		tlo = new VMTCategoryInfo();
		tlo.m_NameAndDescription = VMTLocalizedDataConvertor.convert(lo.m_NameAndDescription);
		tlo.m_Guid               = VGUIDConvertor.convert(lo.m_Guid);
		tlo.m_lPatternType       = lo.m_lPatternType;
		return (tlo);
	}

	/**
	 * Converts an array of VMTCategoryInfo-object to an array of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo-object. 
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo [] convert(VMTCategoryInfo [] tlo) {
		 com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo []    lo;
		 
		// A null array yields a zero-length array, not null; null elements stay null because the
		// single-object overload returns null for them.
		if (tlo == null)
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[0]);
		lo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[tlo.length];
		// Index order is kept, and each element triggers its own registry lookup inside the
		// single-object overload.
		for(int i = 0; i < tlo.length; i++)
			lo[i] = convert(tlo[i]);
		return (lo);
	}

	/**
	 * Converts an array of arrays of VMTCategoryInfo-object to an array of arrays of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo-object. 
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[][] convert(VMTCategoryInfo[][] tlo) {
		com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[][] lo;

		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {null, {c}} maps to {{}, {c'}}.
		if (tlo == null)
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[0][]);
		lo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[tlo.length][];
		for(int i = 0; i < tlo.length; i++)
			lo[i] = convert(tlo[i]);
		return (lo);
	}

	/**
	 * Converts an array of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo-object to an array of VMTCategoryInfo-object. 
	 */
	public static VMTCategoryInfo [] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo [] lo) {
		VMTCategoryInfo [] tlo;
		
		// A null input gives a zero-length array; the result has the same length and order as lo.
		if (lo == null)
			return (new VMTCategoryInfo[0]);
		tlo = new VMTCategoryInfo [lo.length];
		for(int i = 0; i < lo.length; i++)
			tlo[i] = convert(lo[i]);
			return (tlo);
	}

	/**
	 * Converts an array of arrays of com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo-object to an array of arrays of VMTCategoryInfo-object. 
	 */
	public static VMTCategoryInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[][] lo) {
		VMTCategoryInfo[][] tlo;
		
		// A null row inside lo becomes a zero-length row in the result, as in the opposite
		// direction.
		if (lo == null)
			return (new VMTCategoryInfo[0][]);
		tlo = new VMTCategoryInfo[lo.length][];
		for(int i = 0; i < lo.length; i++)
			tlo[i] = convert(lo[i]);
		return (tlo);
	}
	
}
