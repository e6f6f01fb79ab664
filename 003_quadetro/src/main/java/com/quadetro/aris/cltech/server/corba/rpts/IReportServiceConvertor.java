/*
 * Converts between the CORBA IReportService reference and the core IReportServiceBI interface, for
 * single values and for one- and two-dimensional arrays. The CORBA-to-core direction wraps the
 * stub in an IReportServiceAdapter, and the reverse direction unwraps the stub from the adapter.
 * The array overloads loop over the elements and delegate to the lower-rank overload.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.common.cl.framework.core.AAdapter;

/**
 * Convertor für einen speziellen IDL-Typ.
 */
public class IReportServiceConvertor {
	/**
	 * Konvertiert IReportService aus CORBA-Typ ins Adaptorlevel.
	 * 
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI convert(IReportService src) {
		if (src == null)
			return null;
			
    	// A new adapter is created on each call, so converting the same stub twice gives two
    	// distinct adapter objects.
    	return new IReportServiceAdapter(src);					
	}
	
	/**
	 * Konvertiert IReportService vom Adaptorlevel ins CORBA-Level.
	 * 
	 */
	public static IReportService convert(com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI src) {
		if (src == null)
			return null;
			
    	// src must be an AAdapter from com.quadetro.aris.common.cl.framework.core; any other
    	// IReportServiceBI implementation fails this cast with ClassCastException.
    	return (com.quadetro.aris.cltech.server.corba.rpts.IReportService)((AAdapter) src)._getStub();					
	}
	
	/**
	 * Konvertiert IReportService[] aus CORBA-Typ ins Adaptorlevel .
	 * 
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[] convert(IReportService[] src) {
		// A null array becomes an empty array, never null, while null elements stay null through
		// the single-value overloads.
		if (src == null)
			return new com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[0];
			
		com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[] dst = new com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[src.length];
		for (int i = 0; i < src.length; i++) {
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	/**
	 * Konvertiert IReportService[][] aus CORBA-Typ ins Adaptorlevel.
	 * 
	 */
	public static com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[][] convert(IReportService[][] src) {
		if (src == null)
			return new com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[0][];
			
		// Rows are converted one by one, so a null row turns into an empty row.
		com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[][] dst = new com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[src.length][];
		for (int i = 0; i < src.length; i++) {
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	/**
	 * Konvertiert IReportService[] vom Adaptorlevel ins CORBA-Level.
	 * 
	 */
	public static IReportService[] convert(com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[] src) {
		if (src == null)
			return new IReportService[0];
			
		IReportService[] dst = new IReportService[src.length];
		for (int i = 0; i < src.length; i++) {
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
	/**
	 * Konvertiert IReportService[][] vom Adaptorlevel ins CORBA-Level.
	 * 
	 */
	public static IReportService[][] convert(com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI[][] src) {
		if (src == null)
			return new IReportService[0][];
			
		IReportService[][] dst = new IReportService[src.length][];
		for (int i = 0; i < src.length; i++) {
			dst[i] = convert(src[i]);
		}
		return dst;
	}
	
}
