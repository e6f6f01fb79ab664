/*
 * Converts between the CORBA IXiReportHolder and the core-layer IXiReportHolder, one at a time or
 * in one- and two-dimensional arrays. Each single conversion creates a new holder and converts the
 * held value through IXiReportConvertor. The two holders therefore never share an instance, and a
 * later write to one holder's value field is not seen in the other.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

public class IXiReportHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder 
		convert(com.quadetro.aris.cltech.common.corba.xireport.IXiReportHolder stub) {
		// A null holder maps to null, while a holder whose value is null maps to a new holder with
		// a null value.
		if (stub == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder adapter = 
			new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder();
		// The stub is wrapped in a new IXiReportAdapter, or stays null if it is null.
		adapter.value = IXiReportConvertor.convert(stub.value);
		return adapter;
	}
	
	public static IXiReportHolder convert(com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder adapter) {
		if (adapter == null) {
			return null;
		}
		IXiReportHolder stub = new IXiReportHolder();
		stub.value = IXiReportConvertor.convert(adapter.value);
		return stub;
	}
	
	/**
	 * A null array yields an empty array rather than null, and each element goes through the
	 * single-holder convert.
	 */
	public static com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[] convert(
		com.quadetro.aris.cltech.common.corba.xireport.IXiReportHolder[] stubs) {
		if (stubs == null) {
			return new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[0];
		}
		com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[] 
		adapters = new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[stubs.length];
		for (int i = 0; i < stubs.length; i++) {
			adapters[i] = convert(stubs[i]);
		}
		return adapters;
	}
	
	public static com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[][] convert(
		com.quadetro.aris.cltech.common.corba.xireport.IXiReportHolder[][] stubs) {
		if (stubs == null) {
			return new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[][] 
		adapters = new com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[stubs.length][];
		// Each row is converted on its own, so a null row becomes an empty inner array and ragged
		// lengths are kept.
		for (int i = 0; i < stubs.length; i++) {
			adapters[i] = convert(stubs[i]);
		}
		return adapters;
	}
	
	public static IXiReportHolder[] convert(com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[] adapters) {
		if (adapters == null) {
			return new IXiReportHolder[0];
		}
		IXiReportHolder[] stubs = new IXiReportHolder[adapters.length];
		for (int i = 0; i < adapters.length; i++) {
			stubs[i] = convert(adapters[i]);
		}
		return stubs;
	}
	
	public static IXiReportHolder[][] convert(com.quadetro.aris.cltech.common.core.xireport.IXiReportHolder[][] adapters) {
		if (adapters == null) {
			return new IXiReportHolder[0][];
		}
		IXiReportHolder[][] stubs = new IXiReportHolder[adapters.length][];
		for (int i = 0; i < adapters.length; i++) {
			stubs[i] = convert(adapters[i]);
		}
		return stubs;
	}

}
