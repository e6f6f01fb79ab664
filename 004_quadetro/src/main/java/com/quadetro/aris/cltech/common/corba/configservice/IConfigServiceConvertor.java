/*
 * Converts between the CORBA IConfigService reference and the core IConfigServiceBI. Toward core,
 * it wraps the reference in a new IConfigServiceAdapter. Toward CORBA, it casts the core object to
 * AAdapter and returns its stub. The array overloads return empty arrays for null input and map
 * each element, so null elements stay null and null rows become empty rows.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.core.configservice.IConfigServiceBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IConfigServiceConvertor {
	
	/**
	 * A new adapter is made on every call, so the same reference converted twice gives two
	 * distinct wrappers.
	 */
	public static IConfigServiceBI convert(IConfigService com) {
		if (com == null)
			return null;
		else
			return new IConfigServiceAdapter(com);
	}
	
	/**
	 * Works only when core is an AAdapter whose stub is an IConfigService; any other
	 * implementation fails the cast with ClassCastException.
	 */
	public static IConfigService convert(IConfigServiceBI core) {
		if (core == null)
			return null;
		else
			return (IConfigService)((AAdapter)core)._getStub();
	}

	public static IConfigService[] convert(IConfigServiceBI[] core) {
		if (core == null)
			return new IConfigService[0];

		IConfigService[] com = new IConfigService[core.length];
		for (int i=0; i < core.length; i++) {
			com[i] = convert(core[i]);
	    }
	    
	    return com;
	}

	public static IConfigService[][] convert(IConfigServiceBI[][] core) {
		if (core == null)
			return new IConfigService[0][];

		IConfigService[][] com = new IConfigService[core.length][];
		for (int i=0; i < core.length; i++) {
			com[i] = convert(core[i]);
	    }
	    
	    return com;
	}

	public static IConfigServiceBI[] convert(IConfigService[] com) {
		if (com == null)
			return new IConfigServiceBI[0];

		IConfigServiceBI[] core = new IConfigServiceBI[com.length];
		for (int i=0; i < com.length; i++) {
			core[i] = convert(com[i]);
	    }
	    
	    return core;
	}

	/**
	 * For example, a two-row input whose second row is null gives two rows, and the second is a
	 * zero-length array.
	 */
	public static IConfigServiceBI[][] convert(IConfigService[][] com) {
		if (com == null)
			return new IConfigServiceBI[0][];

		IConfigServiceBI[][] core = new IConfigServiceBI[com.length][];
		for (int i=0; i < com.length; i++) {
			core[i] = convert(com[i]);
	    }
	    
	    return core;
	}

}
