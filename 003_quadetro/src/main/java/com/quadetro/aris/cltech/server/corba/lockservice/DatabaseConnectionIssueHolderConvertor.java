/*
 * Converts DatabaseConnectionIssueHolder objects between the core and CORBA packages, for single
 * holders, arrays and two-level arrays. Each new holder gets its value from
 * DatabaseConnectionIssueConvertor, so the wrapped value is converted into the other package's
 * type as well. The array overloads call the single-holder overload per element, and the two-level
 * overloads call the array overload per row.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseConnectionIssueHolderConvertor {

	/**
	 * A null holder gives null; a holder whose value is null gives a new holder whose value is
	 * also null, because the value convertor maps null to null.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder core){
		if(core == null)
			return null;
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder();
		corba.value = DatabaseConnectionIssueConvertor.convert(core.value);
		return corba;
	}
	/**
	 * The reverse direction keeps the same rules: null stays null, otherwise a fresh core holder
	 * wraps the converted value.
	 */
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder corba){
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder();
		core.value = DatabaseConnectionIssueConvertor.convert(corba.value);
		return core;
	}

	/**
	 * A null array gives a zero-length array; null holders inside stay null at the same index.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[] core){
		if(core == null)
			return new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[0];
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[] corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[core.length];
		for(int i=0;i<core.length;i++) {
			corba[i] = convert(core[i]);
		}
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[] convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[] corba){
		if(corba == null)
			return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[0];
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[] core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[corba.length];
		for(int i=0;i<corba.length;i++) {
			core[i] = convert(corba[i]);
		}
		return core;
	}

	/**
	 * Null rows pass through the array overload and come out as zero-length rows, so the result
	 * has no null rows even though null holders inside rows are kept.
	 */
	public static com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[][] core){
		if(core == null)
			return new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[0][];
		com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[][] corba = new com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[core.length][];
		for(int i=0;i<core.length;i++) {
			corba[i] = convert(core[i]);
		}
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[][] convert(com.quadetro.aris.cltech.server.corba.lockservice.DatabaseConnectionIssueHolder[][] corba){
		if(corba == null)
			return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[0][];
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[][] core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssueHolder[corba.length][];
		for(int i=0;i<corba.length;i++) {
			core[i] = convert(corba[i]);
		}
		return core;
	}
}
