/*
 * Converts IXiReport values between the CORBA stub form and the IXiReportBI business form, one at
 * a time or in one- and two-dimensional arrays.
 */
package com.quadetro.aris.cltech.common.corba.xireport;

import com.quadetro.aris.cltech.common.core.xireport.IXiReportBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IXiReportConvertor {
	
	public static IXiReportBI convert(IXiReport stub) {
		return stub == null ? null : new IXiReportAdapter(stub);
	}
	
	/**
	 * Unwraps the value by casting it to AAdapter and taking its stub, so the argument must be an
	 * AAdapter subclass or a ClassCastException follows.
	 */
	public static IXiReport convert(IXiReportBI adapter) {
		if (adapter == null) {
			return null;
		}
		return (IXiReport) ((AAdapter) adapter)._getStub();
	}
	
	public static IXiReport[] convert(IXiReportBI[] adapters) {
		// A null array yields an empty array, while null elements stay null through the
		// single-value convert.
		if (adapters == null) {
			return new IXiReport[0]; 
		}
		IXiReport[] stubs = new IXiReport[adapters.length];
		for (int i = 0; i < adapters.length; i++) {
			stubs[i] = convert(adapters[i]);
		}
		return stubs;
	}
	
	public static IXiReport[][] convert(IXiReportBI[][] adapters) {
		if (adapters == null) {
			return new IXiReport[0][]; 
		}
		// Each row is converted on its own, so ragged lengths are kept and a null row becomes an
		// empty array.
		IXiReport[][] stubs = new IXiReport[adapters.length][];
		for (int i = 0; i < adapters.length; i++) {
			stubs[i] = convert(adapters[i]);
		}
		return stubs;
	}
	
	public static IXiReportBI[] convert(IXiReport[] stubs) {
		if (stubs == null) {
			return new IXiReportBI[0];
		}
		IXiReportBI[] adapters = new IXiReportBI[stubs.length];
		for (int i = 0; i < stubs.length; i++) {
			adapters[i] = convert(stubs[i]);
		}
		return adapters;
	}
	
	public static IXiReportBI[][] convert(IXiReport[][] stubs) {
		if (stubs == null) {
			return new IXiReportBI[0][];
		}
		IXiReportBI[][] adapters = new IXiReportBI[stubs.length][];
		for (int i = 0; i < stubs.length; i++) {
			adapters[i] = convert(stubs[i]);
		}
		return adapters;
	}

}
