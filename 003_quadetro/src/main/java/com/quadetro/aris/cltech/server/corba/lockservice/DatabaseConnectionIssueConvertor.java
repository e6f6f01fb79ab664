/*
 * Translates DatabaseConnectionIssue values between the core lock service type and its CORBA
 * counterpart, in both directions, for single values, arrays and two-level arrays. The array
 * overloads hand each element to the single-value overload, and the two-level overloads hand each
 * row to the array overload, so the null rules of the lower levels carry upward.
 */
package com.quadetro.aris.cltech.server.corba.lockservice;

public class DatabaseConnectionIssueConvertor {

	/**
	 * Neither type gets any fields copied here, so a non-null input yields a fresh empty instance
	 * of the other type and null yields null.
	 */
	public static DatabaseConnectionIssue convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue core){
		if(core == null)
			return null;
		DatabaseConnectionIssue corba = new DatabaseConnectionIssue();
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue convert(DatabaseConnectionIssue corba){
		if(corba == null)
			return null;
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue();
		return core;
	}

	/**
	 * A null array becomes a zero-length array rather than null, but null elements inside stay
	 * null at the same index; for {x, null} the output is {convert(x), null}.
	 */
	public static DatabaseConnectionIssue[] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[] core){
		if(core == null)
			return new DatabaseConnectionIssue[0];
		DatabaseConnectionIssue[] corba = new DatabaseConnectionIssue[core.length];
		for(int i=0;i<core.length;i++) {
			corba[i] = convert(core[i]);
		}
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[] convert(DatabaseConnectionIssue[] corba){
		if(corba == null)
			return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[0];
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[] core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[corba.length];
		for(int i=0;i<corba.length;i++) {
			core[i] = convert(corba[i]);
		}
		return core;
	}

	/**
	 * Rows go through the array overload, so a null row becomes a zero-length row: {null, {x}}
	 * turns into {{}, {convert(x)}}.
	 */
	public static DatabaseConnectionIssue[][] convert(com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[][] core){
		if(core == null)
			return new DatabaseConnectionIssue[0][];
		DatabaseConnectionIssue[][] corba = new DatabaseConnectionIssue[core.length][];
		for(int i=0;i<core.length;i++) {
			corba[i] = convert(core[i]);
		}
		return corba;
	}
	public static com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[][] convert(DatabaseConnectionIssue[][] corba){
		if(corba == null)
			return new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[0][];
		com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[][] core = new com.quadetro.aris.cltech.server.core.lockservice.DatabaseConnectionIssue[corba.length][];
		for(int i=0;i<corba.length;i++) {
			core[i] = convert(corba[i]);
		}
		return core;
	}
}
