/*
 * Converts DatabaseInfoHolder objects between the core and CORBA packages, for single holders,
 * arrays and two-level arrays. Each new holder receives its value through DatabaseInfoConvertor,
 * so the wrapped struct and its nested fields are converted as well. The array overloads call the
 * single-holder overload per element, and the two-level ones call the array overload per row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseInfoHolderConvertor {

	/**
	 * A null holder yields null; otherwise a new holder is made, and a null value inside it stays
	 * null.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder core){
		if(core == null)
			return null;
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder();
		corba.value = DatabaseInfoConvertor.convert(core.value);
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder corba){
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder();
		core.value = DatabaseInfoConvertor.convert(corba.value);
		return core;
	}

	/**
	 * A null array yields a zero-length array; null holders keep their index as null.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[] core){
		if(core == null)
			return new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[0];
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[] corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[core.length];
		for(int i=0;i<core.length;i++) {
			corba[i] = convert(core[i]);
		}
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[] convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[] corba){
		if(corba == null)
			return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[0];
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[] core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[corba.length];
		for(int i=0;i<corba.length;i++) {
			core[i] = convert(corba[i]);
		}
		return core;
	}

	/**
	 * Rows are converted one by one through the array overload, so a null row comes out as a
	 * zero-length row: {null} becomes {{}}.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[][] core){
		if(core == null)
			return new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[0][];
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[][] corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[core.length][];
		for(int i=0;i<core.length;i++) {
			corba[i] = convert(core[i]);
		}
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseInfoHolder[][] corba){
		if(corba == null)
			return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[0][];
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[][] core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseInfoHolder[corba.length][];
		for(int i=0;i<corba.length;i++) {
			core[i] = convert(corba[i]);
		}
		return core;
	}
}
