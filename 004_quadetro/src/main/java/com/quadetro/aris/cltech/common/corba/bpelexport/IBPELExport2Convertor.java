/*
 * Converts between the CORBA IBPELExport2 stub and the core IBPELExport2BI. Stub to BI wraps the
 * stub in a new IBPELExport2Adapter, and BI to stub unwraps it through AAdapter._getStub(). The
 * array and 2D array overloads apply these per element, and they map a null array to an empty one.
 */
package com.quadetro.aris.cltech.common.corba.bpelexport;

import com.quadetro.aris.cltech.common.core.bpelexport.IBPELExport2BI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IBPELExport2Convertor {

	public static IBPELExport2BI convert(IBPELExport2 stub) {
		if (stub == null) {
			return null;
		}

		// Each call builds a fresh adapter, so converting one stub twice gives two distinct
		// wrapper objects.
		return new IBPELExport2Adapter(stub);
	}

	public static IBPELExport2 convert(IBPELExport2BI bi) {
		if (bi == null) {
			return null;
		}

		// Requires bi to be an AAdapter that holds an IBPELExport2 stub. Any other implementation
		// makes one of the casts throw ClassCastException.
		return (IBPELExport2) ((AAdapter)bi)._getStub();
	}

	/**
	 * Create an IBPELExport2[] from an IBPELExport2BI[]
	 */
	public static IBPELExport2[] convert(IBPELExport2BI[] bi) {
		if (bi == null) {
			return new IBPELExport2[0];
		}
		IBPELExport2[] stub = new IBPELExport2[bi.length];
		for (int i = 0; i < bi.length; i++) {
			stub[i] = convert(bi[i]);
		}
		return stub;
	}

	/**
	 * Create an IBPELExport2[][] from an IBPELExport2BI[][]
	 */
	public static IBPELExport2[][] convert(IBPELExport2BI[][] bi) {
		if (bi == null) {
			return new IBPELExport2[0][];
		}
		IBPELExport2[][] stub = new IBPELExport2[bi.length][];
		for (int i = 0; i < bi.length; i++) {
			// Each row goes through the 1D overload, so a null row becomes an empty row rather
			// than null.
			stub[i] = convert(bi[i]);
		}
		return stub;
	}

	/**
	 * Create an IBPELExport2BI[] from an IBPELExport2[]
	 */
	public static IBPELExport2BI[] convert(IBPELExport2[] stub) {
		if (stub == null) {
			return new IBPELExport2BI[0];
		}
		IBPELExport2BI[] bi = new IBPELExport2BI[stub.length];
		for (int i = 0; i < stub.length; i++) {
			bi[i] = convert(stub[i]);
		}
		return bi;
	}

	/**
	 * Create an IBPELExport2BI[][] from an IBPELExport2[][]
	 */
	public static IBPELExport2BI[][] convert(IBPELExport2[][] stub) {
		if (stub == null) {
			return new IBPELExport2BI[0][];
		}
		IBPELExport2BI[][] bi = new IBPELExport2BI[stub.length][];
		for (int i = 0; i < stub.length; i++) {
			bi[i] = convert(stub[i]);
		}
		return bi;
	}
}
