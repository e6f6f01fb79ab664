/*
 * Maps VMTDefaultConnectionsInfo objects between this package and the same-named core mtadmin
 * class, in both directions, for single objects, arrays and arrays of arrays. Each single-object
 * call first asks ARegistry for a user-defined converter keyed by this package's class name and,
 * when one is returned, delegates the whole conversion to it. Otherwise it creates a new target
 * and converts the one GUID field through VGUIDConvertor. The array overloads reuse the
 * single-object overloads element by element, and the two-dimensional ones reuse the
 * one-dimensional overloads row by row. A null object gives null, and a null array gives a
 * zero-length array.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

/**
 * EJB: Java to Java converter for VMTDefaultConnectionsInfo objects (VMTDefaultConnectionsInfo -> com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo -> VMTDefaultConnectionsInfo). 
 */
public class VMTDefaultConnectionsInfoConvertor {

	/**
	 * Converts a VMTDefaultConnectionsInfo-object into a com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo-object. 
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo convert(VMTDefaultConnectionsInfo tlo) {
		com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo   lo;

		if (tlo == null)
			return (null);

		// The same key is used for both directions, so a registered converter must accept either
		// type and return the opposite one; otherwise the cast below throws ClassCastException.
		IConvertor converter = ARegistry.getUserDefConvertor( VMTDefaultConnectionsInfo.class.getName() );
		// A returned converter replaces the default GUID copy completely; nothing below runs in
		// that case.
		if (converter != null) 
			return (com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo)converter.convert(tlo);

		lo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo();
		// The GUID is the only field; it goes through VGUIDConvertor rather than being assigned
		// directly.
		lo.m_Guid = VGUIDConvertor.convert(tlo.m_Guid);
		return (lo);
	}

	/**
	 * Converts a com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo-object into a VMTDefaultConnectionsInfo-object. 
	 */
	public static VMTDefaultConnectionsInfo convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo lo) {
		VMTDefaultConnectionsInfo   tlo;

		if (lo == null)
			return (null);
		
		// A null lo has already returned, so a user converter never receives null in this
		// direction either.
		IConvertor converter = ARegistry.getUserDefConvertor( VMTDefaultConnectionsInfo.class.getName() );
		if (converter != null) 
			return (VMTDefaultConnectionsInfo)converter.convert(lo);
 
		tlo = new VMTDefaultConnectionsInfo();
		tlo.m_Guid = VGUIDConvertor.convert(lo.m_Guid);
		return (tlo);
	}

	/**
	 * Converts an array of VMTDefaultConnectionsInfo-object to an array of com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo-object. 
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo [] convert(VMTDefaultConnectionsInfo [] tlo) {
		 com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo []    lo;
		 
		// A null array maps to a zero-length array, while each null element maps to a null slot at
		// the same index.
		if (tlo == null)
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[0]);
		lo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[tlo.length];
		// With a registered converter, it is invoked once per non-null element, e.g. three times
		// for {a, null, b}.
		for(int i = 0; i < tlo.length; i++)
			lo[i] = convert(tlo[i]);
		return (lo);
	}

	/**
	 * Converts an array of arrays of VMTDefaultConnectionsInfo-object to an array of arrays of com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo-object. 
	 */
	public static com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[][] convert(VMTDefaultConnectionsInfo[][] tlo) {
		com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[][] lo;

		// Rows are converted by the one-dimensional overload, so a null row becomes a zero-length
		// row: {null, {d}} maps to {{}, {d'}}.
		if (tlo == null)
			return (new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[0][]);
		lo = new com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[tlo.length][];
		for(int i = 0; i < tlo.length; i++)
			lo[i] = convert(tlo[i]);
		return (lo);
	}

	/**
	 * Converts an array of com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo-object to an array of VMTDefaultConnectionsInfo-object. 
	 */
	public static VMTDefaultConnectionsInfo [] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo [] lo) {
		VMTDefaultConnectionsInfo [] tlo;
		
		// Same rule as the opposite direction: null input gives a zero-length array, and length
		// and order are kept.
		if (lo == null)
			return (new VMTDefaultConnectionsInfo[0]);
		tlo = new VMTDefaultConnectionsInfo [lo.length];
		for(int i = 0; i < lo.length; i++)
			tlo[i] = convert(lo[i]);
			return (tlo);
	}

	/**
	 * Converts an array of arrays of com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo-object to an array of arrays of VMTDefaultConnectionsInfo-object. 
	 */
	public static VMTDefaultConnectionsInfo[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo[][] lo) {
		VMTDefaultConnectionsInfo[][] tlo;
		
		// A null row inside lo becomes a zero-length row, not null, because the one-dimensional
		// overload never returns null.
		if (lo == null)
			return (new VMTDefaultConnectionsInfo[0][]);
		tlo = new VMTDefaultConnectionsInfo[lo.length][];
		for(int i = 0; i < lo.length; i++)
			tlo[i] = convert(lo[i]);
		return (tlo);
	}
	
}
