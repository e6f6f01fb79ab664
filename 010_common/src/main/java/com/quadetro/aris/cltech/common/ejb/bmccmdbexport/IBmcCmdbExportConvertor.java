/*
 * Converts between a remote StubHolder and the core export interface, with one- and
 * two-dimensional array forms that convert each element. A user-defined convertor registered in
 * ARegistry under IBmcCmdbExport's class name takes precedence. Without one, a StubHolder becomes
 * a new IBmcCmdbExportAdapter, and an adapter is unwrapped into a StubHolder of its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBmcCmdbExportConvertor {

	public static IBmcCmdbExportBI convert(StubHolder p_from) {
		if (p_from == null) {
			return null;
		}
		else {
			IConvertor ucon = ARegistry.getUserDefConvertor(IBmcCmdbExport.class.getName());
			if (ucon != null) {
				return (IBmcCmdbExportBI) ucon.convert(p_from);
			}
			return new IBmcCmdbExportAdapter(p_from.getKey(), (IBmcCmdbExport) p_from.getStub());
		}
	}

	public static StubHolder convert(IBmcCmdbExportBI p_from) {
		if (p_from == null) {
			return null;
		}
		else {
			IConvertor ucon = ARegistry.getUserDefConvertor(IBmcCmdbExport.class.getName());
			if (ucon != null) {
				return (StubHolder) ucon.convert(p_from);
			}
			// This branch requires the core object to be an AAdapter; any other implementation
			// fails the cast with ClassCastException.
			AAdapter aadap = (AAdapter) p_from;
			return new StubHolder(aadap._getKey(), (IBmcCmdbExport) aadap._getStub());
		}
	}

	public static StubHolder[] convert(IBmcCmdbExportBI[] p_from) {
		if (p_from == null) {
			return new StubHolder[0];
		}
		else {
			StubHolder[] to = new StubHolder[p_from.length];
			for (int i = 0; i < p_from.length; i++) {
				to[i] = convert(p_from[i]);
			}
			return to;
		}
	}

	public static StubHolder[][] convert(IBmcCmdbExportBI[][] p_from) {
		// Null input arrays give empty arrays, so a null row inside a two-dimensional array comes
		// back as an empty row, while null elements stay null.
		if (p_from == null) {
			return new StubHolder[0][];
		}
		else {
			StubHolder[][] to = new StubHolder[p_from.length][];
			for (int i = 0; i < p_from.length; i++) {
				to[i] = convert(p_from[i]);
			}
			return to;
		}
	}


	public static IBmcCmdbExportBI[] convert(StubHolder[] p_from) {
		if (p_from == null) {
			return new IBmcCmdbExportBI[0];
		}
		else {
			IBmcCmdbExportBI[] to = new IBmcCmdbExportBI[p_from.length];
			for (int i = 0; i < p_from.length; i++) {
				to[i] = convert(p_from[i]);
			}
			return to;
		}
	}

	public static IBmcCmdbExportBI[][] convert(StubHolder[][] p_from) {
		if (p_from == null) {
			return new IBmcCmdbExportBI[0][];
		}
		else {
			IBmcCmdbExportBI[][] to = new IBmcCmdbExportBI[p_from.length][];
			for (int i = 0; i < p_from.length; i++) {
				to[i] = convert(p_from[i]);
			}
			return to;
		}
	}


}
