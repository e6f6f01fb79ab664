/*
 * Converts IConfigError holders between the CORBA holder type and the core holder type. Each call
 * builds a new holder and converts the held reference through IConfigErrorConvertor. The single
 * overloads map null to null. The array and two-level array overloads return empty arrays for null
 * input and convert each slot, so null holders stay null and null rows become empty rows.
 */
package com.quadetro.aris.cltech.common.corba.configservice;

public class IConfigErrorHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder convert(IConfigErrorHolder corba) {
		if (corba == null)
			return null;

		com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder core = new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder();
	    // The new core holder gets a fresh adapter around the same stub; the remote object is not
	    // copied.
	    core.value = IConfigErrorConvertor.convert(corba.value);
	    
	    return core;
	}
	
	public static IConfigErrorHolder convert(com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder core) {
		if (core == null)
			return null;

		IConfigErrorHolder corba = new IConfigErrorHolder();
	    // A non-null core value must be an AAdapter, because IConfigErrorConvertor casts it to get
	    // the stub; a null value stays null.
	    corba.value = IConfigErrorConvertor.convert(core.value);
	    
	    return corba;
	}
	
	public static com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[] convert(IConfigErrorHolder[] corba) {
		if (corba == null)
			return new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[0];

		com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[] core = new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[corba.length];
		for (int i=0; i < corba.length; i++) {
			core[i] = convert(corba[i]);
	    }
	    
	    return core;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row comes back as a zero-length row,
	 * not null.
	 */
	public static com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[][] convert(IConfigErrorHolder[][] corba) {
		if (corba == null)
			return new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[0][];

		com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[][] core = new com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[corba.length][];
		for (int i=0; i < corba.length; i++) {
			core[i] = convert(corba[i]);
	    }
	    
	    return core;
	}

	public static IConfigErrorHolder[] convert(com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[] core) {
		if (core == null)
			return new IConfigErrorHolder[0];

		IConfigErrorHolder[] corba = new IConfigErrorHolder[core.length];
		for (int i=0; i < core.length; i++) {
			corba[i] = convert(core[i]);
	    }
	    
	    return corba;
	}

	public static IConfigErrorHolder[][] convert(com.quadetro.aris.cltech.common.core.configservice.IConfigErrorHolder[][] core) {
		if (core == null)
			return new IConfigErrorHolder[0][];

		IConfigErrorHolder[][] corba = new IConfigErrorHolder[core.length][];
		for (int i=0; i < core.length; i++) {
			corba[i] = convert(core[i]);
	    }
	    
	    return corba;
	}

}
