/*
 * Converts between the CORBA IConfigError reference and the core IConfigErrorBI. Toward core, the
 * reference is wrapped in a new IConfigErrorAdapter. Toward CORBA, the stub is taken back out of
 * the adapter. The array overloads return empty arrays for null input and map each element, so
 * null elements stay null.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

import com.quadetro.aris.cltech.common.core.configservice.IConfigErrorBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class IConfigErrorConvertor {
	
	public static IConfigErrorBI convert(IConfigError com) {
		// Each call creates a new adapter, so converting the same reference twice gives two
		// distinct wrappers around one stub.
		if (com == null)
			return null;
		else
			return new IConfigErrorAdapter(com);
	}
	
	/**
	 * core must be an AAdapter holding an IConfigError stub; any other implementation fails the
	 * casts with ClassCastException.
	 */
	public static IConfigError convert(IConfigErrorBI core) {
		if (core == null)
			return null;
		else
			return (IConfigError)((AAdapter)core)._getStub();
	}

	public static IConfigError[] convert(IConfigErrorBI[] core) {
		if (core == null)
			return new IConfigError[0];

		IConfigError[] com = new IConfigError[core.length];
		for (int i=0; i < core.length; i++) {
			com[i] = convert(core[i]);
	    }
	    
	    return com;
	}

	/**
	 * A null row becomes a zero-length row, because each row goes through the one-dimensional
	 * overload.
	 */
	public static IConfigError[][] convert(IConfigErrorBI[][] core) {
		if (core == null)
			return new IConfigError[0][];

		IConfigError[][] com = new IConfigError[core.length][];
		for (int i=0; i < core.length; i++) {
			com[i] = convert(core[i]);
	    }
	    
	    return com;
	}

	public static IConfigErrorBI[] convert(IConfigError[] com) {
		if (com == null)
			return new IConfigErrorBI[0];

		IConfigErrorBI[] core = new IConfigErrorBI[com.length];
		for (int i=0; i < com.length; i++) {
			core[i] = convert(com[i]);
	    }
	    
	    return core;
	}

	public static IConfigErrorBI[][] convert(IConfigError[][] com) {
		if (com == null)
			return new IConfigErrorBI[0][];

		IConfigErrorBI[][] core = new IConfigErrorBI[com.length][];
		for (int i=0; i < com.length; i++) {
			core[i] = convert(com[i]);
	    }
	    
	    return core;
	}

}
